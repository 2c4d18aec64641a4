/*
 * Wraps the SDKWrapper ad calls behind static methods, so that a Unity game can load and show
 * banner, native, interstitial, full screen, splash and rewarded ads. Every method shares static
 * state: the cached SDKWrapperConfig, the resolved ChannelPlatform, loaded and shown flags for
 * native ads, the start time and two carousel counters. InitGameAd should run first, because
 * ShowTip needs the context and the three minute full screen delay counts from the start time.
 * LoadAd then loads most ads. Later Show calls pick an ad or a fallback from the channel, the load
 * flags and the elapsed time.
 */
package com.brabedex.android;

import android.content.Context;
import android.widget.Toast;

import com.changwansk.sdkwrapper.LogUtils;
import com.changwansk.sdkwrapper.SDKWrapper;
import com.changwansk.sdkwrapper.SDKWrapperConfig;
import com.unity3d.player.UnityPlayer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds only static members, so the whole app shares one set of ad state. Callers such as Unity
 * bridge code call the public methods directly, without making an instance.
 */
public class GameAdWrapper {

    /**
     * Filled lazily by Config(). CurrentChannelPlatform also writes it, through the same getter.
     */
    private static SDKWrapperConfig config = null;
    /**
     * Latches after the first channel lookup, so the config flags are read only once per process.
     */
    private static boolean isGetConfig = false;
    /**
     * Stays null until CurrentChannelPlatform has run once.
     */
    private static ChannelPlatform currentChannelPlatform;

    /**
     * Returns the cached SDKWrapperConfig instance, fetching it on the first call only.
     */
    private static SDKWrapperConfig Config() {
        if (config == null)
            config = SDKWrapperConfig.getInstance();
        return config;
    }

    /**
     * Resolves the channel from the config flags. When several flags are set, the last one checked
     * wins, in the order Ess, VIVO, Quick, HuaWei, IQIYI. For example, isUse233 and isUseHuawei
     * both true gives count 2, logs the error and returns HuaWei.
     */
    public static ChannelPlatform CurrentChannelPlatform() {
        if (!isGetConfig) {
            config = Config();
            int count = 0;
            if (config.isUse233()) {
                count++;
                currentChannelPlatform = ChannelPlatform.Ess;
            }
            if (config.isUseVivo()) {
                count++;
                currentChannelPlatform = ChannelPlatform.VIVO;
            }
            if (config.isUseQuick()) {
                count++;
                currentChannelPlatform = ChannelPlatform.Quick;
            }
            if (config.isUseHuawei()) {
                count++;
                currentChannelPlatform = ChannelPlatform.HuaWei;
            }
            if (config.isUseIqy()) {
                count++;
                currentChannelPlatform = ChannelPlatform.IQIYI;
            }
            isGetConfig = true;
            // With no flag set, the result falls back to Other, and that is cached like any other
            // result.
            if (count == 0) {
                currentChannelPlatform = ChannelPlatform.Other;
                return currentChannelPlatform;
            } else {
                if (count > 1) {
                    LogUtils.i("Ad platform set error!");
                }
            }
        }
        return currentChannelPlatform;
    }

    /**
     * Set by InitGameAd. ShowTip reads it to build toasts.
     */
    public static Context context;
    /**
     * Becomes true the first time ShowEssFullScreenAd finds that three minutes have passed, and is
     * never reset.
     */
    private static boolean isCanShowEssFullScreenAd = false;
    /**
     * Stays 0 until InitGameAd runs. In that case the elapsed time in ShowEssFullScreenAd is the
     * whole epoch time, so the three minute check passes at once.
     */
    private static long startTime;

    /**
     * Fixed placement ids that are not taken from the config. The IQY and self full screen ids
     * load through LoadFullScreenAd. The carousel rewarded id loads through LoadRewardedAd, and
     * the reward-as-full-screen id is shown by the Ess carousels.
     */
    private static String iQYInterstitialAdPos = "10010502";
    public static String fullScreenAdPosIdSelf = "10010277";
    public static String carouseSelfRewardedPosId = "10010279";
    public static String rewardAdPosIdAsFullScreen = "10010278";
    private static String NativeInterstitialAdPosId = "10007073";

    /**
     * Decides which id ShowCarouseRewardedAd uses next, and flips after each call. Starting true
     * means the config rewarded id goes first.
     */
    private static boolean isRewardPass233 = true;

    /**
     * Load and show flags for the two native ad slots. The listeners update them, as do the Show
     * and Hide methods.
     */
    private static boolean isShowedNativeAd = false;
    private static boolean isLoadedNativeAd = false;
    private static boolean isLoadedNativeInterstitialAd = false;
    private static boolean isShowedNativeInterstitialAd = false;

    private static String GetNativeText() {
        int index = (int) (Math.random() * 100) + 1;
        if (index <= 10) {
            return "点击查看";
        } else if (index <= 20) {
            return "查看详情";
        } else if (index <= 55) {
            return "去看看";
        } else if (index <= 90) {
            return "查看";
        } else if (index <= 93) {
            return "不用了";
        } else if (index <= 96) {
            return "跳过";
        } else if (index <= 99) {
            return "领取";
        } else if (index <= 100) {
            return "下一步";
        }

        return "点击查看";
    }


    /**
     * Must run before any toast or full screen timing, since it records the context and the clock
     * start used by ShowEssFullScreenAd.
     */
    public static void InitGameAd(Context c) {
        context = c;
        startTime = System.currentTimeMillis();
    }

    /**
     * Returns quietly after logging when InitGameAd has not run. Without that check,
     * Toast.makeText would get a null context.
     */
    public static void ShowTip(String msg) {
        if (context == null) {
            LogUtils.i("context为空,请初始化GameAdWapper!");
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Banner is shown at once. Full screen (config and self ids), both carousel rewarded ids, IQY
     * interstitial and interstitial ads are only loaded here, to be shown later by their Show calls.
     */
    public static void LoadAd() {
        // Loads the ads in a fixed order, starting with the banner shown at once.
        // LoadCarouseRewaredAd loads both the config rewarded id and the carousel self id.
        LogUtils.i("GameAdWrapper LoadAd");
        ShowBannerAd();
        LoadNormalFullScreenAd();
        LoadSelfFullScreenAd();
        LoadCarouseRewaredAd();
        LoadIQYInterstitialAd();
        LoadInterstitialAd();
    }

    /**
     * Replaced on each LoadNativeAd call. ShowNativeAd passes the latest instance to showNativeAd.
     */
    private static SDKWrapper.OnNativeAdListener nativeAdListener;

    /**
     * Starts a native load for the config native id and installs a fresh listener. A click or
     * dismiss starts the next load from inside the listener, so after the first load the slot
     * keeps reloading itself.
     */
    private static void LoadNativeAd() {
        LogUtils.i("GameAdWrapper LoadNativeAd!");

        nativeAdListener = new SDKWrapper.OnNativeAdListener() {
            @Override
            public void onAdClicked() {
                LogUtils.i("NativeAd onAdClicked");
                // A click counts as shown, so the next HideNativeAd will hide the view and reload.
                isShowedNativeAd = true;
                LoadNativeAd();
            }

            @Override
            public void onAdLoaded() {
                LogUtils.i("NativeAd onAdLoaded");
                // This is the only place the flag becomes true. Only onError and onAdFailed clear
                // it again.
                isLoadedNativeAd = true;
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("NativeAd onError: " + msg);
                isLoadedNativeAd = false;
            }

            @Override
            public void onAdShow() {
                LogUtils.i("NativeAd onAdShow");

            }

            @Override
            public void onAdDissmiss() {
                LogUtils.i("NativeAd onAdDissmiss");
                isShowedNativeAd = true;
                LoadNativeAd();
            }

            @Override
            public void onAdFailed(String msg, int code) {
                LogUtils.i("NativeAd onAdFailed" + msg);
                isLoadedNativeAd = false;
            }
        };

        // The numeric layout arguments are passed through unchanged to SDKWrapper.loadNativeAd.
        SDKWrapper.loadNativeAd(
                Config().getNativeAdId(),
                true,
                6,
                340,
                350,
                0, 0, 0,
                150,
                nativeAdListener
        );
    }

    /**
     * Marks the native ad as shown even when nothing is loaded, so a later HideNativeAd still runs
     * its hide and reload.
     */
    public static void ShowNativeAd() {
        LogUtils.i("GameAdWrapper ShowNativeAd");
        isShowedNativeAd = true;
        if (isLoadedNativeAd) {
            SDKWrapper.showNativeAd(Config().getNativeAdId(), nativeAdListener);
        } else {
            // Fallback when no native ad is ready: starts a native load for next time and shows
            // the config interstitial in its place.
            LoadNativeAd();
            ShowInterstitialAd();
        }
    }

    /**
     * Does nothing unless a show, click or dismiss set the flag. Otherwise it hides the view,
     * starts a reload and clears the flag.
     */
    public static void HideNativeAd() {
        LogUtils.i("GameAdWrapper HideNativeAd");
        if (isShowedNativeAd) {
            SDKWrapper.hideNativeAd();
            LoadNativeAd();
            isShowedNativeAd = false;
        }
    }


    /**
     * Separate listener for the native interstitial slot, so its load flags stay apart from those
     * of the plain native slot.
     */
    private static SDKWrapper.OnNativeAdListener nativeInterstitialAdListener;

    /**
     * Loads the fixed native interstitial id, with the second argument false, unlike LoadNativeAd.
     * Any channel other than ChannelPlatform.VIVO only logs and returns, so the flags below never
     * change there.
     */
    private static void LoadNativeInterstitialAd() {
        LogUtils.i("GameAdWrapper LoadNativeInterstitialAd");

        if (CurrentChannelPlatform() != ChannelPlatform.VIVO) {
            LogUtils.i("非vivo平台");
            return;
        }

        // Like the plain native listener, a click or dismiss marks the ad shown and starts the
        // next load.
        nativeInterstitialAdListener = new SDKWrapper.OnNativeAdListener() {
            @Override
            public void onAdClicked() {
                LogUtils.i("NativeInterstitialAd onAdClicked");
                isShowedNativeInterstitialAd = true;
                LoadNativeInterstitialAd();
            }

            @Override
            public void onAdLoaded() {
                isLoadedNativeInterstitialAd = true;
                LogUtils.i("NativeAd onAdLoaded");
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("NativeInterstitialAd onError: " + msg);
                isLoadedNativeInterstitialAd = false;
            }

            @Override
            public void onAdShow() {
                LogUtils.i("NativeInterstitialAd onAdShow");
            }

            @Override
            public void onAdDissmiss() {
                LogUtils.i("NativeInterstitialAd onAdDissmiss");
                isShowedNativeInterstitialAd = true;
                LoadNativeInterstitialAd();
            }

            @Override
            public void onAdFailed(String msg, int code) {
                LogUtils.i("NativeInterstitialAd onAdFailed: " + msg);
                isLoadedNativeInterstitialAd = false;
            }
        };
        // The numeric layout arguments are passed through unchanged to SDKWrapper.loadNativeAd.
        SDKWrapper.loadNativeAd(
                NativeInterstitialAdPosId,
                false,
                3,
                340,
                350,
                0, 0, 0,
                0,
                nativeInterstitialAdListener
        );
    }

    /**
     * On ChannelPlatform.VIVO only: shows the loaded native interstitial after a delay, or starts
     * a load and shows the SDK's default interstitial in its place.
     */
    public static void ShowNativeInterstitialAd() {
        LogUtils.i("GameAdWrapper ShowNativeInterstitialAd");
        if (CurrentChannelPlatform() != ChannelPlatform.VIVO) {
            LogUtils.i("非vivo平台");
            return;
        }
        if (isLoadedNativeInterstitialAd) {
            // A new Timer per call runs the show 400 ms later on the timer's own thread, then
            // cancels itself.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    LogUtils.i("showNativeInterstitialAd PosId: " + NativeInterstitialAdPosId);
                    isShowedNativeInterstitialAd = true;
                    SDKWrapper.showNativeAd(NativeInterstitialAdPosId, false, nativeInterstitialAdListener);
                    // Cancels the Timer after this single run, which ends its thread.
                    timer.cancel();
                }
            }, 400);
        } else {
            // When nothing is loaded, the load starts first, and then the no-argument
            // showInterstitialAd is called in its place.
            LoadNativeInterstitialAd();
            if (CurrentChannelPlatform() == ChannelPlatform.VIVO) {
                SDKWrapper.showInterstitialAd();
            }
        }
    }

    /**
     * On ChannelPlatform.VIVO, always calls hideNativeAd, the same call HideNativeAd uses. It
     * reloads only when this slot was marked shown.
     */
    public static void HideNativeInterstitialAd() {
        LogUtils.i("GameAdWrapper HideNativeInterstitialAd");
        if (CurrentChannelPlatform() != ChannelPlatform.VIVO) {
            LogUtils.i("非vivo平台");
            return;
        }
        SDKWrapper.hideNativeAd();
        if (isShowedNativeInterstitialAd) {
            isShowedNativeInterstitialAd = false;
            LoadNativeInterstitialAd();
        }
    }

    public static void ShowSplashAd() {
        LogUtils.i("GameAdWrapper ShowSplashAd");
        SDKWrapper.showSplashAd();
    }

    public static void ShowBannerAd() {
        LogUtils.i("GameAdWrapper ShowBannerAd");
        SDKWrapper.showBannerAd();
    }

    /**
     * Uses showBannerAd when the SDK reports the banner closed, and displayBannerAd when it does
     * not.
     */
    public static void ShowBannerAdView() {
        LogUtils.i("GameAdWrapper ShowBannerAdView");

        boolean isClosed = SDKWrapper.isBannerClosed();
        if (isClosed) {
            SDKWrapper.showBannerAd();
        } else {
            SDKWrapper.displayBannerAd();
        }

    }

    public static void HideBanner() {
        LogUtils.i("GameAdWrapper HideBanner");
        SDKWrapper.hideBannerAd();
    }


    /**
     * Loads the interstitial id from the config. The listener only logs, so no flag tracks
     * readiness, and ShowInterstitialAd calls show without checking.
     */
    private static void LoadInterstitialAd() {
        LogUtils.i("GameAdWrapper LoadInterstitialAd ");
        SDKWrapper.loadInterstitialAd(
                Config().getInterstitialId(),
                new SDKWrapper.OnInterstitialAdListener() {
                    @Override
                    public void onAdClicked() {
                        LogUtils.i("LoadInterstitialAd onAdClicked");
                    }

                    @Override
                    public void onAdShow() {
                        LogUtils.i("LoadInterstitialAd onAdShow");
                    }

                    @Override
                    public void onAdDissmiss() {
                        LogUtils.i("LoadInterstitialAd onAdDissmiss");
                    }

                    @Override
                    public void onAdFailed(String msg, int code) {
                        LogUtils.i("LoadInterstitialAd onAdFailed:" + msg);

                    }

                    @Override
                    public void onAdLoaded() {
                        LogUtils.i("LoadInterstitialAd onAdLoaded");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("LoadInterstitialAd onError:" + msg);
                    }
                });
    }

    //加载IQY插屏
    private static void LoadIQYInterstitialAd() {
        // Loads the IQY position through the full screen ad path, not the interstitial one.
        LoadFullScreenAd(iQYInterstitialAdPos);
    }

    //显示IQY插屏
    public static void ShowIQYInterstitialAd() {
        // Shows the IQY position with the full screen show call, matching how
        // LoadIQYInterstitialAd loaded it.
        SDKWrapper.showFullscreenAd(iQYInterstitialAdPos);
    }

    /**
     * Shows the config interstitial id. It is also the fallback for native ads and for Ess full
     * screen ads in their first three minutes.
     */
    public static void ShowInterstitialAd() {
        LogUtils.i("GameAdWrapper ShowInterstitialAd ");
        SDKWrapper.showInterstitialAd(Config().getInterstitialId());
    }

    /**
     * Shared full screen loader for the config id, the self id and the IQY id. Each listener
     * captures its own position id, so the logs tell the slots apart. The callbacks only log.
     */
    private static void LoadFullScreenAd(final String fullScreenAdPosId) {
        LogUtils.i("GameAdWrapper LoadFullScreenAd: " + fullScreenAdPosId);
        SDKWrapper.loadFullscreenAd(
                fullScreenAdPosId,
                new SDKWrapper.OnFullScreenVideoAdListener() {
                    @Override
                    public void onFullScreenAdLoaded() {
                        LogUtils.i("loadFullscreenAd onFullScreenAdLoaded fullScreenAdId: " + fullScreenAdPosId);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("loadFullscreenAd onError" + msg + " fullScreenAdId: " + fullScreenAdPosId);
                    }

                    @Override
                    public void onFullScreenAdShow() {
                        LogUtils.i("loadFullscreenAd onFullScreenAdShow fullScreenAdId: " + fullScreenAdPosId);
                    }

                    @Override
                    public void onFullScreenAdVideoBarClick() {
                        LogUtils.i("loadFullscreenAd onFullScreenAdVideoBarClick fullScreenAdId: " + fullScreenAdPosId);
                    }

                    @Override
                    public void onFullScreenAdVideoComplete() {
                        LogUtils.i("loadFullscreenAd onFullScreenAdVideoComplete fullScreenAdId: " + fullScreenAdPosId);
                    }

                    @Override
                    public void onFullScreenAdSkippedVideo() {
                        LogUtils.i("loadFullscreenAd onFullScreenAdSkippedVideo fullScreenAdId: " + fullScreenAdPosId);
                    }

                    @Override
                    public void onFullScreenAdClose() {
                        LogUtils.i("loadFullscreenAd onFullScreenAdClose fullScreenAdId: " + fullScreenAdPosId);
                    }

                    @Override
                    public void onFullScreenAdFailed() {
                        LogUtils.i("loadFullscreenAd onFullScreenAdFailed fullScreenAdId: " + fullScreenAdPosId);
                    }
                });
    }

    /**
     * Loads the full screen id from the config, the one shown by ShowNormalFullScreenAd and
     * ShowEssFullScreenAd.
     */
    private static void LoadNormalFullScreenAd() {
        LogUtils.i("GameAdWrapper LoadNormalFullScreenAd");
        LoadFullScreenAd(Config().getFullscreenId());
    }

    private static void LoadSelfFullScreenAd() {
        LogUtils.i("GameAdWrapper LoadSelfFullScreenAd");
        LoadFullScreenAd(fullScreenAdPosIdSelf);
    }

    /**
     * Shows the config full screen id with no time or channel check, unlike ShowEssFullScreenAd.
     */
    public static void ShowNormalFullScreenAd() {
        LogUtils.i("GameAdWrapper ShowNormalFullScreenAd");
        SDKWrapper.showFullscreenAd(
                Config().getFullscreenId()
        );
    }

    public static void ShowSelfFullScreenAd() {
        LogUtils.i("GameAdWrapper ShowSelfFullScreenAd");
        SDKWrapper.showFullscreenAd(fullScreenAdPosIdSelf);
    }

    /**
     * Within 180000 ms, or three minutes, of InitGameAd, shows the interstitial instead. For
     * example, with a start at T, a call at T+100000 shows an interstitial, while a call at
     * T+200000 shows the full screen ad and sets the latch.
     */
    public static void ShowEssFullScreenAd() {
        LogUtils.i("GameAdWrapper ShowEssFullScreenAd");
        if (!isCanShowEssFullScreenAd) {
            LogUtils.i("启动时间: " + startTime + " 当前时间: " + System.currentTimeMillis());
            if ((System.currentTimeMillis() - startTime) < 180000) {
                ShowInterstitialAd();
                LogUtils.i("没有超过180s");
                return;
            }
            // Once set, later calls skip the time check entirely.
            isCanShowEssFullScreenAd = true;
        }
        SDKWrapper.showFullscreenAd(
                Config().getFullscreenId()
        );
    }

    /**
     * Loads a rewarded id whose callbacks only log. Unlike LoadRewardedAd, completion shows no
     * toast and sends nothing to Unity.
     */
    public static void LoadRewardVideoAsFullScreen(final String rewardVideoPosId) {
        LogUtils.i("GameAdWrapper LoadRewardVideoAsFullScreen: " + rewardVideoPosId);
        SDKWrapper.loadRewardedAd(
                rewardVideoPosId,
                new SDKWrapper.OnRewardedVideoListener() {
                    @Override
                    public void onAdClose() {
                        LogUtils.i("LoadRewardVideoAsFullScreen onAdClose posId:" + rewardVideoPosId);
                    }

                    @Override
                    public void onAdFailed() {
                        LogUtils.i("LoadRewardVideoAsFullScreen onAdFailed posId:" + rewardVideoPosId);

                    }

                    @Override
                    public void onAdShow() {
                        LogUtils.i("LoadRewardVideoAsFullScreen onAdShow posId:" + rewardVideoPosId);

                    }

                    @Override
                    public void onAdVideoClick() {
                        LogUtils.i("LoadRewardVideoAsFullScreen onAdVideoClick posId:" + rewardVideoPosId);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("LoadRewardVideoAsFullScreen onError: " + msg + " posId:" + rewardVideoPosId);
                    }

                    @Override
                    public void onRewardedVideoAdLoaded() {
                        LogUtils.i("LoadRewardVideoAsFullScreen onRewardedVideoAdLoaded posId:" + rewardVideoPosId);
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.i("LoadRewardVideoAsFullScreen onSkippedVideo posId:" + rewardVideoPosId);
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.i("LoadRewardVideoAsFullScreen onVideoComplete posId:" + rewardVideoPosId);
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.i("LoadRewardVideoAsFullScreen onVideoError posId:" + rewardVideoPosId);
                    }
                });
    }

    /**
     * Shows a rewarded id without the readiness check or toast that ShowRewardedAd adds.
     */
    private static void ShowRewardVideoAsFullScreen(String rewardVideoPosId) {
        LogUtils.i("GameAdWrapper ShowRewardVideoAsFullScreen:" + rewardVideoPosId);
        SDKWrapper.showRewardedAd(rewardVideoPosId);
    }

    /**
     * Waits 800 ms on a new Timer thread, then on the Ess channel shows one ad chosen by
     * fullScreenAdFlag and advances it. Calls cycle through six steps: 0 interstitial, 1 self full
     * screen, 2 interstitial, 3 reward-as-full-screen, 4 splash, 5 Ess full screen.
     */
    public static void ShowEssFastPaceCarouselAd() {
        LogUtils.i("GameAdWrapper showEssFastPaceCarouselAd");
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // On any channel other than Ess nothing is shown and the counter does not advance.
                // Both carousels run on timer threads of their own, so the shared counter is
                // read and advanced under one lock.
                synchronized (GameAdWrapper.class) {
                    if (CurrentChannelPlatform() == ChannelPlatform.Ess) {
                        switch (fullScreenAdFlag) {
                            case 0:
                                ShowInterstitialAd();
                                break;
                            case 1:
                                ShowSelfFullScreenAd();
                                break;
                            case 2:
                                ShowInterstitialAd();
                                break;
                            case 3:
                                ShowRewardVideoAsFullScreen(rewardAdPosIdAsFullScreen);
                                break;
                            case 4:
                                ShowSplashAd();
                                break;
                            default:
                                ShowEssFullScreenAd();
                                // Set to -1 so that the increment below wraps the cycle back to 0.
                                // Any value above 4, including one left by the slow carousel,
                                // lands here.
                                fullScreenAdFlag = -1;
                                break;
                        }
                        fullScreenAdFlag++;
                    }
                }
                timer.cancel();
            }
        }, 800);
    }

    /**
     * Shared by both carousels, so switching between them carries the position over. For example,
     * a fast cycle that stops at 4 makes the next slow call take its default branch.
     */
    static int fullScreenAdFlag = 0;

    //轮询展示全屏广告
    public static void ShowEssSlowPaceCarouseAd() {
        // Same 800 ms timer and lock as the fast carousel, but with a three step cycle: 0 self
        // full screen, 1 reward-as-full-screen, then Ess full screen and back to 0. Any value of 2
        // or more takes the default branch.
        LogUtils.i("GameAdWrapper ShowEssSlowPaceCarouseAd");
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Both carousels run on timer threads of their own, so the shared counter is
                // read and advanced under one lock.
                synchronized (GameAdWrapper.class) {
                    if (CurrentChannelPlatform() == ChannelPlatform.Ess) {
                        switch (fullScreenAdFlag) {
                            case 0:
                                ShowSelfFullScreenAd();
                                break;
                            case 1:
                                ShowRewardVideoAsFullScreen(rewardAdPosIdAsFullScreen);
                                break;
                            default:
                                ShowEssFullScreenAd();
                                fullScreenAdFlag = -1;
                                break;
                        }
                        fullScreenAdFlag++;
                    }
                }
                timer.cancel();
            }
        }, 800);
    }

    /**
     * On Ess, routes through ShowEssFullScreenAd and its three minute rule. Every other channel
     * uses the SDK's no-argument full screen show.
     */
    public static void showFullscreenAd() {
        LogUtils.i("GameAdWrapper showFullscreenAd");
        if (CurrentChannelPlatform() == ChannelPlatform.Ess) {
            ShowEssFullScreenAd();
        } else {
            SDKWrapper.showFullscreenAd();
        }
    }

    /**
     * Loads a rewarded id with a listener that reports the outcome to the player. Completion also
     * forwards an event to Unity.
     */
    private static void LoadRewardedAd(final String rewardAdPosId) {
        LogUtils.i("GameAdWrapper LoadRewardedAd: " + rewardAdPosId);
        SDKWrapper.loadRewardedAd(
                rewardAdPosId,
                new SDKWrapper.OnRewardedVideoListener() {
                    @Override
                    public void onAdClose() {
                        LogUtils.i("LoadRewardedAd onAdClose id:" + rewardAdPosId);
                    }

                    @Override
                    public void onAdFailed() {
                        LogUtils.i("LoadRewardedAd onAdFailed id:" + rewardAdPosId);

                    }

                    @Override
                    public void onAdShow() {
                        LogUtils.i("LoadRewardedAd onAdShow id:" + rewardAdPosId);

                    }

                    @Override
                    public void onAdVideoClick() {
                        LogUtils.i("LoadRewardedAd onAdVideoClick id:" + rewardAdPosId);

                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i("LoadRewardedAd onError:" + msg + " id:" + rewardAdPosId);
                    }

                    @Override
                    public void onRewardedVideoAdLoaded() {
                        LogUtils.i("LoadRewardedAd onRewardedVideoAdLoaded id:" + rewardAdPosId);
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skipped video only shows the tip, and no message reaches Unity, so the
                        // game grants nothing.
                        LogUtils.i("LoadRewardedAd onSkippedVideo id:" + rewardAdPosId);
                        ShowTip("您已跳过激励视频，不能获得激励奖励!");
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.i("LoadRewardedAd onVideoComplete id:" + rewardAdPosId);
                        ShowTip("恭喜您获得奖励!");
                        // Calls the ForwardEvent method on the Unity object named MaxSdkCallbacks
                        // with an empty argument. This is the only path on which the game learns a
                        // reward was earned.
                        UnityPlayer.UnitySendMessage("MaxSdkCallbacks", "ForwardEvent", "");
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.i("LoadRewardedAd onVideoError id:" + rewardAdPosId);
                        ShowTip("广告正在加载中，请重试!");
                    }
                });
    }

    private static void LoadNormalRewardedAd() {
        LogUtils.i("GameAdWrapper LoadNormalRewardedAd: " + Config().getRewardedId());
        LoadRewardedAd(Config().getRewardedId());
    }

    /**
     * Loads both ids that ShowCarouseRewardedAd alternates between.
     */
    private static void LoadCarouseRewaredAd() {
        LoadNormalRewardedAd();
        LoadRewardedAd(carouseSelfRewardedPosId);
    }

    /**
     * On ChannelPlatform.VIVO, tells the player when no rewarded video is ready. The show call
     * below still runs either way.
     */
    private static void ShowRewardedAd(String rewardAdPosId) {
        LogUtils.i("GameAdWrapper ShowRewardedAd: " + rewardAdPosId);

        if (CurrentChannelPlatform() == ChannelPlatform.VIVO) {
            boolean isRewardReady = SDKWrapper.isRewardedVideoAdReady();
            if (!isRewardReady) {
                LogUtils.i("暂无广告");
                ShowTip("暂无广告!");
            }
        }

        SDKWrapper.showRewardedAd(
                rewardAdPosId
        );
    }

    /**
     * Alternates on each call between the config rewarded id and the carousel self id. For
     * example, the first, third and fifth calls use the config id.
     */
    public static void ShowCarouseRewardedAd() {
        LogUtils.i("GameAdWrapper ShowCarouseRewardedAd");
        if (isRewardPass233) {
            ShowRewardedAd(Config().getRewardedId());
        } else {
            ShowRewardedAd(carouseSelfRewardedPosId);
        }
        isRewardPass233 = !isRewardPass233;
    }

    /**
     * Always uses the config rewarded id, and leaves the carousel alternation untouched.
     */
    public static void ShowNormalRewardedAd() {
        LogUtils.i("GameAdWrapper ShowNormalRewardedAd");
        ShowRewardedAd(Config().getRewardedId());
    }

}
