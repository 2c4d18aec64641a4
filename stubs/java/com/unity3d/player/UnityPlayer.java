/*
 * Stand-in for Unity's UnityPlayer (the engine, not rebuilt): a plain FrameLayout that holds the
 * views laid over the game, and logs the messages sent to the game's scripts.
 */
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    private static final String TAG = "Unity";

    public UnityPlayer(Context context) {
        super(context);
    }

    public void addViewToPlayer(View view, boolean onTop) {
        addView(view);
        Log.i(TAG, "view added to player: " + view);
    }

    public void removeViewFromPlayer(View view) {
        removeView(view);
        Log.i(TAG, "view removed from player: " + view);
    }

    public static void UnitySendMessage(String object, String method, String arg) {
        Log.i(TAG, "UnitySendMessage " + object + "." + method + "(\"" + arg + "\")");
    }
}
