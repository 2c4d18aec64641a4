/*
 * Writes each message as an info line to the Android log under the tag Helper.
 */
package com.brabedex.android;

import android.util.Log;

public class Logger {

    private static final String TAG = "Helper";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
