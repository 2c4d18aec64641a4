package com.brabedex.android;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: launches UnityGameActivity as Android does, then makes the game scripts' calls.
 * Run with the README's start command; the plain test command skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws InterruptedException {
        UnityGameActivity activity = Robolectric.buildActivity(UnityGameActivity.class).setup().get();
        Helper.init(activity);
        Helper.getText("Start Game");
        Helper.StartRound();
        Helper.Win();
        GameAdWrapper.ShowNormalRewardedAd();
        ShadowLooper.idleMainLooper(3000, MILLISECONDS);
        Thread.sleep(100);
    }
}
