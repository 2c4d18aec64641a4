package com.brabedex.android;

import static org.junit.Assert.fail;

import com.changwansk.sdkwrapper.SDKWrapperConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

/**
 * What the ad stand-in and the game were told, read from the log, and the settings the tests run on.
 */
final class AdLog {

    /** Loads the shipped ad settings, with the given lines overriding them. */
    static void settings(String overrides) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("sdkwrapper.properties")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8) + "\n" + overrides;
            SDKWrapperConfig.getInstance().load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        }
    }

    static List<String> lines(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /** What the ad stand-in was asked to do. */
    static List<String> sdk() {
        return lines("SDKWrapper").stream().filter(m -> m.startsWith("SDK ")).collect(Collectors.toList());
    }

    private static long shown() {
        return lines("SDKWrapper").stream().filter(m -> m.startsWith("SDK show")).count();
    }

    static boolean rewardSent() {
        return lines("Unity").contains("UnitySendMessage MaxSdkCallbacks.ForwardEvent(\"\")");
    }

    /** Runs a call that shows an ad on a timer, and gives the ad log lines written until it shows. */
    static List<String> afterTimer(Runnable call) throws InterruptedException {
        int before = lines("SDKWrapper").size();
        long shown = shown();
        call.run();
        for (int i = 0; i < 60 && shown() == shown; i++) {
            Thread.sleep(50);
        }
        if (shown() == shown) {
            fail("nothing was shown");
        }
        List<String> all = lines("SDKWrapper");
        return all.subList(before, all.size());
    }
}
