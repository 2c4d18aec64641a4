/*
 * Checks Helper's text tools against the shipped language file. Init with the application loads
 * the file and passes the context on to GameAdWrapper and to the native setApp. getText translates
 * known text, isMatch tests whole-text regex matches, and getLanguageText fills numbered
 * placeholders.
 */
package com.brabedex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    @Before
    public void init() {
        // Init runs before each test so getText has the language file loaded.
        Helper.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void initLoadsTheLanguageFileAndHandsTheContextOn() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("开始游戏", Helper.getText("Start Game"));
        assertEquals(app, GameAdWrapper.context);
        // The pause gives the native setApp call time to be logged before the check.
        Thread.sleep(200);
        assertTrue(AdLog.lines("Native").contains("setApp " + app));
    }

    @Test
    public void getTextMatchesEachTypeAndLeavesOtherTextUnchanged() {
        // Matching ignores case here. In the coins line the number is kept, and the leading word
        // comes back lowercased.
        assertEquals("游戏结束", Helper.getText("GAME over"));
        assertEquals("got 5 金币!", Helper.getText("Got 5 Coins!"));
        assertEquals("第3关，共10关", Helper.getText("Level 3 of 10"));
        // Extra words around a known text leave that text unchanged.
        assertEquals("Level 3 of 10 done", Helper.getText("Level 3 of 10 done"));
        assertEquals("Start Game now", Helper.getText("Start Game now"));
    }

    @Test
    public void isMatchNeedsTheWholeText() {
        // The pattern must cover the whole text, not just a part of it.
        assertTrue(Helper.isMatch("123", "\\d+"));
        assertFalse(Helper.isMatch("Lv 123", "\\d+"));
    }

    @Test
    public void getLanguageTextFillsPlaceholdersInOrderAndLeavesTheRest() {
        // Each match of the pattern fills the next placeholder in order. With only one number, {1}
        // stays as written.
        assertEquals("Level 3/10", Helper.getLanguageText("Lv 3 of 10", "", "Level {0}/{1}", "\\d+"));
        assertEquals("Level 3/{1}", Helper.getLanguageText("Lv 3", "", "Level {0}/{1}", "\\d+"));
    }
}
