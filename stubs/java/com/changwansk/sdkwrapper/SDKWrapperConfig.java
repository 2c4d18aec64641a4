/*
 * Stand-in for the ad SDK wrapper's SDKWrapperConfig (outside code): the channel flags and the ad
 * position ids, read from a settings file (the app ships assets/sdkwrapper.properties).
 */
package com.changwansk.sdkwrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class SDKWrapperConfig {

    private static final SDKWrapperConfig instance = new SDKWrapperConfig();

    private final Properties settings = new Properties();

    public static SDKWrapperConfig getInstance() {
        return instance;
    }

    /**
     * Replaces the settings with those read from the stream.
     */
    public void load(InputStream in) throws IOException {
        settings.clear();
        settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    private boolean flag(String name) {
        return Boolean.parseBoolean(settings.getProperty(name));
    }

    public boolean isUse233() {
        return flag("use233");
    }

    public boolean isUseVivo() {
        return flag("useVivo");
    }

    public boolean isUseQuick() {
        return flag("useQuick");
    }

    public boolean isUseHuawei() {
        return flag("useHuawei");
    }

    public boolean isUseIqy() {
        return flag("useIqy");
    }

    public String getNativeAdId() {
        return settings.getProperty("nativeAdId");
    }

    public String getInterstitialId() {
        return settings.getProperty("interstitialId");
    }

    public String getFullscreenId() {
        return settings.getProperty("fullscreenId");
    }

    public String getRewardedId() {
        return settings.getProperty("rewardedId");
    }
}
