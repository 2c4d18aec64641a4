/*
 * Drives GameAdWrapper and Helper with the shipped settings, where no channel flag is on. It
 * checks the SDK calls, toasts and Unity messages that each call causes, all read from the log.
 * Each test first launches UnityGameActivity, whose setup loads the ad positions, then calls
 * Helper.init and clears the log, so each assertion sees only that test's own lines. Rewarded
 * outcomes are steered with SDKWrapper.endNextRewardedVideo, and time-gated shows with
 * ShadowSystemClock.
 */
package com.brabedex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.changwansk.sdkwrapper.SDKWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The ad calls on a build with no channel flag on, after launch and Helper.init as the game runs. */
@RunWith(RobolectricTestRunner.class)
public class GameAdWrapperTest {

    @Before
    public void launch() {
        // Launching loads the full screen, rewarded and interstitial positions, so later shows
        // find a loaded listener and play through its callbacks.
        Helper.init(Robolectric.buildActivity(UnityGameActivity.class).setup().get());
        // Clears the launch and init lines so AdLog.sdk() starts empty in every test.
        ShadowLog.clear();
    }

    @Test
    public void noChannelFlagGivesOther() {
        assertEquals(ChannelPlatform.Other, GameAdWrapper.CurrentChannelPlatform());
    }

    @Test
    public void gameEventsShowTheirAds() {
        // Four game events yield three SDK lines: one banner display and two full-screen shows at
        // 10010273. BackToMain reaches only the Helper log.
        Helper.StartRound();
        Helper.Win();
        Helper.Lose();
        Helper.BackToMain();
        assertEquals(Arrays.asList("SDK display banner ad", "SDK show full screen ad 10010273",
                "SDK show full screen ad 10010273"), AdLog.sdk());
        assertTrue(AdLog.lines("Helper").contains("Helper BackToMain"));
    }

    @Test
    public void testRewardReachesTheNativeSide() {
        // Helper.test is expected to reach the native onCompleted. The ready check is true because
        // launch loaded the rewarded positions.
        Helper.test();
        assertTrue(AdLog.lines("Native").contains("onCompleted"));
        assertTrue(Helper.isRewardedVideoAdReady());
    }

    @Test
    public void completedRewardedVideoSendsTheRewardToTheGame() {
        // The video completes, so the reward is sent to Unity and the reward toast is the latest
        // toast.
        GameAdWrapper.ShowNormalRewardedAd();
        assertEquals(Arrays.asList("SDK show rewarded ad 10010274"), AdLog.sdk());
        assertTrue(AdLog.rewardSent());
        assertEquals("恭喜您获得奖励!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void skippedOrFailedRewardedVideoOnlyShowsItsTip() {
        // The end flag lasts for one show. True ends the video skipped and false ends it in a
        // video error; each gives its own toast, and neither sends the reward.
        SDKWrapper.endNextRewardedVideo(true);
        GameAdWrapper.ShowNormalRewardedAd();
        assertEquals("您已跳过激励视频，不能获得激励奖励!", ShadowToast.getTextOfLatestToast());
        SDKWrapper.endNextRewardedVideo(false);
        GameAdWrapper.ShowNormalRewardedAd();
        assertEquals("广告正在加载中，请重试!", ShadowToast.getTextOfLatestToast());
        assertFalse(AdLog.rewardSent());
    }

    @Test
    public void carouselRewardedAlternatesStartingWithTheConfigId() {
        // Three calls alternate between positions 10010274 and 10010279, starting from the
        // configured rewarded id. The second position's completion is logged by its own load
        // listener.
        GameAdWrapper.ShowCarouseRewardedAd();
        GameAdWrapper.ShowCarouseRewardedAd();
        GameAdWrapper.ShowCarouseRewardedAd();
        assertEquals(Arrays.asList("SDK show rewarded ad 10010274", "SDK show rewarded ad 10010279",
                "SDK show rewarded ad 10010274"), AdLog.sdk());
        assertTrue(AdLog.lines("SDKWrapper").contains("LoadRewardedAd onVideoComplete id:10010279"));
    }

    @Test
    public void fullScreenShowsUseTheirPositions() {
        // The normal and plain full-screen shows use 10010273, and the self show uses 10010277.
        // Without Ess, the plain call skips ShowEssFullScreenAd.
        GameAdWrapper.ShowNormalFullScreenAd();
        GameAdWrapper.ShowSelfFullScreenAd();
        GameAdWrapper.showFullscreenAd();
        assertEquals(Arrays.asList("SDK show full screen ad 10010273", "SDK show full screen ad 10010277",
                "SDK show full screen ad 10010273"), AdLog.sdk());
        assertFalse(AdLog.lines("SDKWrapper").contains("GameAdWrapper ShowEssFullScreenAd"));
        assertTrue(AdLog.lines("SDKWrapper").contains("loadFullscreenAd onFullScreenAdShow fullScreenAdId: 10010277"));
    }

    @Test
    public void essFullScreenShowsTheInterstitialFor180SecondsThenStaysOpen() {
        // The gate counts from the first call. At 179999 ms the interstitial is still shown; at
        // exactly 180000 ms it switches to the full-screen ad at 10010273. Calling InitGameAd
        // again does not restart the gate.
        GameAdWrapper.ShowEssFullScreenAd();
        ShadowSystemClock.advanceBy(Duration.ofMillis(179999));
        GameAdWrapper.ShowEssFullScreenAd();
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        GameAdWrapper.ShowEssFullScreenAd();
        GameAdWrapper.InitGameAd(GameAdWrapper.context);
        GameAdWrapper.ShowEssFullScreenAd();
        assertEquals(Arrays.asList("SDK show interstitial ad 10010272", "SDK show interstitial ad 10010272",
                "SDK show full screen ad 10010273", "SDK show full screen ad 10010273"), AdLog.sdk());
    }

    @Test
    public void nativeAdLoadsAndShowsTheInterstitialUntilLoadedAndHidesOnlyAfterAShow() {
        // The first show loads native 10010271 and shows the interstitial in its place. The first
        // hide hides the native ad and the second adds no line. The next show loads again and now
        // shows the native ad, whose callback logs onAdShow.
        GameAdWrapper.ShowNativeAd();
        GameAdWrapper.HideNativeAd();
        GameAdWrapper.HideNativeAd();
        GameAdWrapper.ShowNativeAd();
        assertEquals(Arrays.asList("SDK load native ad 10010271", "SDK show interstitial ad 10010272",
                "SDK hide native ad", "SDK load native ad 10010271", "SDK show native ad 10010271"), AdLog.sdk());
        assertTrue(AdLog.lines("SDKWrapper").contains("NativeAd onAdShow"));
    }

    @Test
    public void nativeInterstitialOnlyLogsOffVivo() {
        // Off VIVO, both calls only log their name and a platform line; no SDK call is made.
        GameAdWrapper.ShowNativeInterstitialAd();
        GameAdWrapper.HideNativeInterstitialAd();
        assertEquals(Arrays.asList("GameAdWrapper ShowNativeInterstitialAd", "非vivo平台",
                "GameAdWrapper HideNativeInterstitialAd", "非vivo平台"), AdLog.lines("SDKWrapper"));
    }

    @Test
    public void bannerIsDisplayedWhenOpenAndHidden() {
        // With the banner opened by ShowBannerAd, ShowBannerAdView only displays it.
        GameAdWrapper.ShowBannerAd();
        GameAdWrapper.ShowBannerAdView();
        GameAdWrapper.HideBanner();
        assertEquals(Arrays.asList("SDK show banner ad", "SDK display banner ad", "SDK hide banner ad"),
                AdLog.sdk());
    }

    @Test
    public void otherShowsUseTheirPositions() {
        // Each show uses its own position: the IQY call is a full-screen show at 10010502, and the
        // callbacks log their show lines.
        GameAdWrapper.ShowInterstitialAd();
        GameAdWrapper.ShowSplashAd();
        GameAdWrapper.ShowIQYInterstitialAd();
        assertEquals(Arrays.asList("SDK show interstitial ad 10010272", "SDK show splash ad",
                "SDK show full screen ad 10010502"), AdLog.sdk());
        assertTrue(AdLog.lines("SDKWrapper").contains("loadFullscreenAd onFullScreenAdShow fullScreenAdId: 10010502"));
        assertTrue(AdLog.lines("SDKWrapper").contains("LoadInterstitialAd onAdShow"));
    }
}
