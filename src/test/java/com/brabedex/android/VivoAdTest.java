/*
 * Runs GameAdWrapper with both the Ess and VIVO flags added to the shipped settings, and calls
 * InitGameAd on the application without launching the activity, so no ad position has been loaded.
 * It checks the channel choice and the rewarded path with nothing loaded. It also checks the
 * native interstitial, which loads first, shows on a timer afterwards and reloads when hidden
 * after a show.
 */
package com.brabedex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.changwansk.sdkwrapper.SDKWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The ad calls on a build with the Ess and VIVO flags on, before any rewarded ad is loaded. */
@RunWith(RobolectricTestRunner.class)
public class VivoAdTest {

    @Before
    public void setUp() throws Exception {
        AdLog.settings("use233=true\nuseVivo=true");
        GameAdWrapper.InitGameAd(RuntimeEnvironment.getApplication());
    }

    @Test
    public void lastEnabledChannelWins() {
        // With use233 and useVivo both on, VIVO is chosen.
        assertEquals(ChannelPlatform.VIVO, GameAdWrapper.CurrentChannelPlatform());
    }

    @Test
    public void unreadyRewardedAdShowsItsTipAndIsStillShown() {
        // No rewarded ad is loaded, so a tip toast appears, yet the show still reaches the SDK,
        // which plays nothing.
        GameAdWrapper.ShowNormalRewardedAd();
        assertEquals("暂无广告!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("SDK show rewarded ad 10010274"), AdLog.sdk());
    }

    @Test
    public void nativeInterstitialLoadsThenShowsLaterAndReloadsOnHideAfterAShow() throws Exception {
        // The first call loads native 10007073 and shows the interstitial in its place.
        GameAdWrapper.ShowNativeInterstitialAd();
        assertEquals(Arrays.asList("SDK load native ad 10007073", "SDK show interstitial ad 10010272"), AdLog.sdk());
        // Clears the log so the last assertion covers only the later calls.
        ShadowLog.clear();
        // The second call does not show the native ad at once; afterTimer waits up to 60 × 50 ms
        // for the timed show.
        AdLog.afterTimer(() -> {
            GameAdWrapper.ShowNativeInterstitialAd();
            assertFalse(AdLog.sdk().contains("SDK show native ad 10007073"));
        });
        // The first hide follows a show, so it hides and reloads; the second hide only hides.
        GameAdWrapper.HideNativeInterstitialAd();
        GameAdWrapper.HideNativeInterstitialAd();
        assertEquals(Arrays.asList("SDK show native ad 10007073", "SDK hide native ad",
                "SDK load native ad 10007073", "SDK hide native ad"), AdLog.sdk());
    }
}
