/*
 * Stand-in for the ad SDK wrapper's SDKWrapper (outside code, an ad service): it serves no ads.
 * A load keeps the listener under its position id and reports it loaded; a show logs what kind of
 * ad it shows at which position and plays it through the listener loaded for that position, if
 * any. Callbacks run on the caller's thread.
 */
package com.changwansk.sdkwrapper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SDKWrapper {

    public interface OnNativeAdListener {
        void onAdClicked();

        void onAdLoaded();

        void onError(int code, String msg);

        void onAdShow();

        void onAdDissmiss();

        void onAdFailed(String msg, int code);
    }

    public interface OnInterstitialAdListener {
        void onAdClicked();

        void onAdShow();

        void onAdDissmiss();

        void onAdFailed(String msg, int code);

        void onAdLoaded();

        void onError(int code, String msg);
    }

    public interface OnFullScreenVideoAdListener {
        void onFullScreenAdLoaded();

        void onError(int code, String msg);

        void onFullScreenAdShow();

        void onFullScreenAdVideoBarClick();

        void onFullScreenAdVideoComplete();

        void onFullScreenAdSkippedVideo();

        void onFullScreenAdClose();

        void onFullScreenAdFailed();
    }

    public interface OnRewardedVideoListener {
        void onAdClose();

        void onAdFailed();

        void onAdShow();

        void onAdVideoClick();

        void onError(int code, String msg);

        void onRewardedVideoAdLoaded();

        void onSkippedVideo();

        void onVideoComplete();

        void onVideoError();
    }

    private static final Map<String, OnNativeAdListener> nativeAds = new ConcurrentHashMap<>();
    private static final Map<String, OnInterstitialAdListener> interstitialAds = new ConcurrentHashMap<>();
    private static final Map<String, OnFullScreenVideoAdListener> fullscreenAds = new ConcurrentHashMap<>();
    private static final Map<String, OnRewardedVideoListener> rewardedAds = new ConcurrentHashMap<>();

    private static boolean bannerClosed = true;
    private static Boolean nextVideoSkipped = null;

    /**
     * For tests only: the next rewarded video ends skipped (true) or in a video error (false)
     * instead of completing.
     */
    public static void endNextRewardedVideo(boolean skipped) {
        nextVideoSkipped = skipped;
    }

    public static void loadNativeAd(String posId, boolean option, int style, int width, int height,
                                    int left, int top, int right, int bottom, OnNativeAdListener listener) {
        LogUtils.i("SDK load native ad " + posId);
        nativeAds.put(posId, listener);
        listener.onAdLoaded();
    }

    public static void showNativeAd(String posId, OnNativeAdListener listener) {
        showNativeAd(posId, true, listener);
    }

    public static void showNativeAd(String posId, boolean option, OnNativeAdListener listener) {
        LogUtils.i("SDK show native ad " + posId);
        OnNativeAdListener loaded = nativeAds.get(posId);
        if (loaded != null) {
            loaded.onAdShow();
        }
    }

    public static void hideNativeAd() {
        LogUtils.i("SDK hide native ad");
    }

    public static void loadInterstitialAd(String posId, OnInterstitialAdListener listener) {
        LogUtils.i("SDK load interstitial ad " + posId);
        interstitialAds.put(posId, listener);
        listener.onAdLoaded();
    }

    public static void showInterstitialAd() {
        showInterstitialAd(SDKWrapperConfig.getInstance().getInterstitialId());
    }

    public static void showInterstitialAd(String posId) {
        LogUtils.i("SDK show interstitial ad " + posId);
        OnInterstitialAdListener loaded = interstitialAds.get(posId);
        if (loaded != null) {
            loaded.onAdShow();
            loaded.onAdDissmiss();
        }
    }

    public static void loadFullscreenAd(String posId, OnFullScreenVideoAdListener listener) {
        LogUtils.i("SDK load full screen ad " + posId);
        fullscreenAds.put(posId, listener);
        listener.onFullScreenAdLoaded();
    }

    public static void showFullscreenAd() {
        showFullscreenAd(SDKWrapperConfig.getInstance().getFullscreenId());
    }

    public static void showFullscreenAd(String posId) {
        LogUtils.i("SDK show full screen ad " + posId);
        OnFullScreenVideoAdListener loaded = fullscreenAds.get(posId);
        if (loaded != null) {
            loaded.onFullScreenAdShow();
            loaded.onFullScreenAdVideoComplete();
            loaded.onFullScreenAdClose();
        }
    }

    public static void loadRewardedAd(String posId, OnRewardedVideoListener listener) {
        LogUtils.i("SDK load rewarded ad " + posId);
        rewardedAds.put(posId, listener);
        listener.onRewardedVideoAdLoaded();
    }

    public static boolean isRewardedVideoAdReady() {
        return !rewardedAds.isEmpty();
    }

    public static void showRewardedAd(String posId) {
        LogUtils.i("SDK show rewarded ad " + posId);
        OnRewardedVideoListener loaded = rewardedAds.get(posId);
        if (loaded == null) {
            return;
        }
        Boolean skipped = nextVideoSkipped;
        nextVideoSkipped = null;
        loaded.onAdShow();
        if (skipped == null) {
            loaded.onVideoComplete();
        } else if (skipped) {
            loaded.onSkippedVideo();
        } else {
            loaded.onVideoError();
        }
        loaded.onAdClose();
    }

    public static void showSplashAd() {
        LogUtils.i("SDK show splash ad");
    }

    public static void showBannerAd() {
        bannerClosed = false;
        LogUtils.i("SDK show banner ad");
    }

    public static void displayBannerAd() {
        LogUtils.i("SDK display banner ad");
    }

    public static void hideBannerAd() {
        LogUtils.i("SDK hide banner ad");
    }

    public static boolean isBannerClosed() {
        return bannerClosed;
    }
}
