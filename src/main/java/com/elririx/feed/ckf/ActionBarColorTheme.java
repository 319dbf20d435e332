package com.elririx.feed.ckf;

/**
 * Colour scheme of the landing page's action bar.
 */
public enum ActionBarColorTheme {
    /**
     * The sole value, so values() has one entry, with ordinal 0.
     */
    ACTION_BAR_WHITE_THEME
}
