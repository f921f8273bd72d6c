/*
 * Names the four lock kinds plus NONE; getEntries returns one list built at class load from
 * values().
 */
package app.dialogs;

import app.ui.LandingPageUiKt;

public enum LockType {
    LONG_SENTENCE,
    PASSWORD,
    PIN,
    TIME_DELAY,
    NONE;

    private static final kotlin.enums.EnumEntries<LockType> entries = LandingPageUiKt.enumEntries(values());

    @org.jetbrains.annotations.NotNull
    public static kotlin.enums.EnumEntries<LockType> getEntries() {
        return entries;
    }
}
