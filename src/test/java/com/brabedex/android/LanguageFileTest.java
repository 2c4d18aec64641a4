/*
 * Feeds Helper.init a made-up string.txt through a mocked context, resources and assets, then
 * checks getText against each rule. Fields are split by "||", and type 1 replaces the matched
 * words inside longer text. Lines with no value or an empty value add nothing, and an escaped \n
 * becomes a line break. A line with a non-numeric type ends reading, so "after" stays
 * untranslated.
 */
package com.brabedex.android;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/**
 * The file rules of the language file, read by Helper.init from a context whose assets hold
 * another string.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageFileTest {

    private static final String FILE = "1||tap||点击\n"
            + "0||tap now||现在点击\n"
            + "0||short\n"
            + "0||empty||||x\n"
            + "0||two lines||第一行\\n第二行\n"
            + "bad||stop||停止\n"
            + "0||after||之后\n";

    @Test
    public void linesAreReadByTheFileRules() throws Exception {
        // The mocks cover only the path init takes to the file: context, then resources, then
        // assets, then string.txt.
        Context context = mock(Context.class);
        Resources resources = mock(Resources.class);
        AssetManager assets = mock(AssetManager.class);
        when(context.getResources()).thenReturn(resources);
        when(resources.getAssets()).thenReturn(assets);
        when(assets.open("string.txt")).thenReturn(new ByteArrayInputStream(FILE.getBytes(StandardCharsets.UTF_8)));
        Helper.init(context);

        // The type 1 "tap" entry wins over the whole-text "tap now" entry, giving "点击 now".
        assertEquals("点击 now", Helper.getText("Tap now"));
        assertEquals("short", Helper.getText("short"));
        assertEquals("empty", Helper.getText("empty"));
        assertEquals("第一行\n第二行", Helper.getText("two lines"));
        assertEquals("after", Helper.getText("after"));
    }
}
