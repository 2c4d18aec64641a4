/*
 * Runs GameAdWrapper's ad calls with use233=true added to the shipped settings and reads the
 * outcome of each call from the log through AdLog. The carousel test drives timer-based shows with
 * AdLog.afterTimer and compares which ad each call ended in. The fast and slow carousel runs share
 * one counter, so the slow expectations hold only after the seven fast calls. The channel test
 * checks that the resolved channel stays the same after the settings change.
 */
package com.brabedex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The ad calls on a build with the Ess flag on; only the tip test calls InitGameAd. */
@RunWith(RobolectricTestRunner.class)
public class EssAdTest {

    @Before
    public void setUp() throws Exception {
        AdLog.settings("use233=true");
    }

    /**
     * Reduces one timer-driven call to one label. The label is the first show line logged after
     * the call, or "Ess full screen" when the call went through ShowEssFullScreenAd, whose own
     * show line would otherwise be reported. get() cannot fail here because afterTimer fails first
     * when no show line appears.
     */
    private static String shownBy(Runnable call) throws InterruptedException {
        List<String> lines = AdLog.afterTimer(call);
        String shown = lines.stream().filter(m -> m.startsWith("SDK show")).findFirst().get();
        return lines.contains("GameAdWrapper ShowEssFullScreenAd") ? "Ess full screen" : shown;
    }

    @Test
    public void channelIsResolvedOnceAndKept() throws Exception {
        assertEquals(ChannelPlatform.Ess, GameAdWrapper.CurrentChannelPlatform());
        // Reloading the settings with Ess off and IQIYI on would give IQIYI if the channel were
        // resolved again; the Ess result shows the first value was kept.
        AdLog.settings("use233=false\nuseIqy=true");
        assertEquals(ChannelPlatform.Ess, GameAdWrapper.CurrentChannelPlatform());
    }

    @Test
    public void carouselsCycleThroughTheirAdsSharingOneCounter() throws Exception {
        // Loading first gives the rewarded entries at 10010278 a listener, so their shows reach
        // onVideoComplete, which is checked below.
        GameAdWrapper.LoadRewardVideoAsFullScreen(GameAdWrapper.rewardAdPosIdAsFullScreen);
        String[] fast = new String[7];
        for (int i = 0; i < fast.length; i++) {
            fast[i] = shownBy(GameAdWrapper::ShowEssFastPaceCarouselAd);
        }
        // The seventh label repeats the first, so the fast carousel cycles over six entries.
        assertEquals(Arrays.asList("SDK show interstitial ad 10010272", "SDK show full screen ad 10010277",
                "SDK show interstitial ad 10010272", "SDK show rewarded ad 10010278", "SDK show splash ad",
                "Ess full screen", "SDK show interstitial ad 10010272"), Arrays.asList(fast));
        String[] slow = new String[4];
        for (int i = 0; i < slow.length; i++) {
            slow[i] = shownBy(GameAdWrapper::ShowEssSlowPaceCarouseAd);
        }
        // The slow list starts from wherever the fast calls left the shared counter, so swapping
        // these two loops would change the expected labels.
        assertEquals(Arrays.asList("SDK show rewarded ad 10010278", "Ess full screen",
                "SDK show full screen ad 10010277", "SDK show rewarded ad 10010278"), Arrays.asList(slow));
        assertTrue(AdLog.lines("SDKWrapper").contains("LoadRewardVideoAsFullScreen onVideoComplete posId:10010278"));
        // The completed video at this position sends no reward message to Unity.
        assertFalse(AdLog.rewardSent());
    }

    @Test
    public void fullscreenAdGoesThroughTheGate() {
        // With Ess on, the plain full-screen call is routed through ShowEssFullScreenAd;
        // GameAdWrapperTest checks that it is not routed there when no flag is on.
        GameAdWrapper.showFullscreenAd();
        assertTrue(AdLog.lines("SDKWrapper").contains("GameAdWrapper ShowEssFullScreenAd"));
    }

    @Test
    public void bannerViewShowsAClosedBanner() {
        // The banner starts closed in the SDKWrapper used here. The first call therefore shows it,
        // and the second, with the banner open, only displays it.
        GameAdWrapper.ShowBannerAdView();
        GameAdWrapper.ShowBannerAdView();
        assertEquals(Arrays.asList("SDK show banner ad", "SDK display banner ad"), AdLog.sdk());
    }

    @Test
    public void tipIsOnlyLoggedBeforeInit() {
        // Before InitGameAd there is no context, so the tip only goes to the log; after InitGameAd
        // the tip becomes a short toast.
        GameAdWrapper.ShowTip("提示");
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(AdLog.lines("SDKWrapper").contains("context为空,请初始化GameAdWapper!"));
        GameAdWrapper.InitGameAd(RuntimeEnvironment.getApplication());
        GameAdWrapper.ShowTip("提示");
        assertEquals("提示", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
