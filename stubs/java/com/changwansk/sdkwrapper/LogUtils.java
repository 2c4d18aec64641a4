/*
 * Stand-in for the ad SDK wrapper's LogUtils (outside code): one log line through android.util.Log.
 */
package com.changwansk.sdkwrapper;

import android.util.Log;

public class LogUtils {

    static final String TAG = "SDKWrapper";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
