/*
 * Enumerates six setup-step constants, with NONE last, and caches them once in a static EntryList
 * built from values().
 */
package app.focus;

import app.ui.LandingPageUiKt;

import app.list.EntryList;

import org.jetbrains.annotations.NotNull;

public enum BlockSetupStep {

    APP_SELECTION,

    SELECT_WEBSITE,
    SELECT_KEYWORD,

    DURATION,

    INTENTION,

    NONE;

    private static final EntryList entries = LandingPageUiKt.enumEntriesOf(values());

    @NotNull
    public static EntryList getEntries() { return entries; }
}
