/*
 * Lists the settings menu entries and exposes them as an EntryList that is built once from
 * values() when the class initializes.
 */
package app.settings.menu;

import app.list.EntryList;
import app.ui.LandingPageUiKt;

import org.jetbrains.annotations.NotNull;

public enum SettingsItemType {
    SUPPORT,
    RATE_US,
    SHARE_APP,
    CHANGE_LANGUAGE,
    DELETE_ACCOUNT,
    SIGN_OUT,
    PRIVACY,
    TERMS,
    BUDDY;

    private static final EntryList entries = LandingPageUiKt.enumEntriesOf(values());

    @NotNull
    public static EntryList getEntries() {
        return entries;
    }
}
