/*
 * Enumerates three block modes and caches their entries once in a static EntryList built from
 * values().
 */
package app.focus;

import app.ui.LandingPageUiKt;

import app.list.EntryList;

import org.jetbrains.annotations.NotNull;

public enum BlockMode {

    DURATION,

    BLOCK_APPS,

    STRICT_MODE;

    private static final EntryList entries = LandingPageUiKt.enumEntriesOf(values());

    @NotNull
    public static EntryList getEntries() { return entries; }
}
