/*
 * Stand-in for the game's native side: on a device the game's native library implements Helper's
 * native methods. This Robolectric shadow logs each call instead.
 */
package com.brabedex.nativeside;

import android.content.Context;
import android.util.Log;

import com.brabedex.android.Helper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Helper.class)
public class ShadowHelper {

    private static final String TAG = "Native";

    @Implementation
    protected static void setApp(Context context) {
        Log.i(TAG, "setApp " + context);
    }

    @Implementation
    protected static void onCompleted() {
        Log.i(TAG, "onCompleted");
    }

    @Implementation
    protected static void onAdFailed() {
        Log.i(TAG, "onAdFailed");
    }
}
