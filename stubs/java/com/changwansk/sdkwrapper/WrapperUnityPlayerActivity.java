/*
 * Stand-in for the ad SDK wrapper's WrapperUnityPlayerActivity (outside code): it creates the Unity
 * player, makes it the content, sets the ad SDK up from the shipped settings and then calls
 * onSuccess().
 */
package com.changwansk.sdkwrapper;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

import java.io.IOException;
import java.io.InputStream;

public class WrapperUnityPlayerActivity extends Activity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        try (InputStream in = getAssets().open("sdkwrapper.properties")) {
            SDKWrapperConfig.getInstance().load(in);
        } catch (IOException e) {
            LogUtils.i("SDK setup failed: " + e);
            return;
        }
        LogUtils.i("SDK set up");
        onSuccess();
    }

    /**
     * Called once the ad SDK is set up.
     */
    public void onSuccess() {
    }
}
