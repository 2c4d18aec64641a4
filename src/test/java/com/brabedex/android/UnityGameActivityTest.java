/*
 * Launches UnityGameActivity through Robolectric and checks its window and the splash image laid
 * over the Unity player. It also checks that the splash is removed on a timer and that ad setup
 * follows a successful SDK start. The player is found as the first child of the content view, and
 * the splash as the player's first child.
 */
package com.brabedex.android;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.changwansk.sdkwrapper.SDKWrapper;
import com.hypnocatstudio.putiton.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnityGameActivityTest {

    /**
     * Building the activity runs onCreate. The window must have no title, and the Unity player is
     * the content view's first child.
     */
    private static UnityPlayer launch() {
        UnityGameActivity activity = Robolectric.buildActivity(UnityGameActivity.class).setup().get();
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (UnityPlayer) content.getChildAt(0);
    }

    /**
     * The splash must crop to fill the screen; its drawable's resource id shows which
     * orientation's image was used.
     */
    private static int splashResId(UnityPlayer player) {
        ImageView splash = (ImageView) player.getChildAt(0);
        assertEquals(ImageView.ScaleType.CENTER_CROP, splash.getScaleType());
        return shadowOf(splash.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launchLaysThePortraitSplashOverThePlayerAndLoadsAdsOnSuccess() {
        UnityPlayer player = launch();
        assertEquals(R.drawable.faker_android_v_splash, splashResId(player));
        // showBannerAd marks the banner open. The load lines after "SDK set up" list, in order,
        // the ad positions loaded once setup succeeds.
        assertFalse(SDKWrapper.isBannerClosed());
        assertEquals(Arrays.asList("SDK set up", "SDK show banner ad", "SDK load full screen ad 10010273",
                "SDK load full screen ad 10010277", "SDK load rewarded ad 10010274", "SDK load rewarded ad 10010279",
                "SDK load full screen ad 10010502", "SDK load interstitial ad 10010272"), AdLog.sdk());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLaunchShowsTheLandscapeSplash() {
        assertEquals(R.drawable.faker_android_h_splash, splashResId(launch()));
    }

    @Test
    public void splashIsRemovedAfterThreeSeconds() {
        UnityPlayer player = launch();
        // At 2800 ms the splash is still the player's one child; after another 200 ms, 3000 ms in
        // all, it is gone.
        ShadowLooper.idleMainLooper(2800, MILLISECONDS);
        assertEquals(1, player.getChildCount());
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertEquals(0, player.getChildCount());
    }
}
