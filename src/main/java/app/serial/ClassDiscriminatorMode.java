/*
 * Three discriminator modes. Their entries list is built once at class load from values() and
 * returned on every call.
 */
package app.serial;

import app.list.EntryList;
import app.ui.LandingPageUiKt;

import org.jetbrains.annotations.NotNull;

public enum ClassDiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    private static final EntryList entries = LandingPageUiKt.enumEntriesOf(values());

    @NotNull
    public static EntryList getEntries() {
        return entries;
    }
}
