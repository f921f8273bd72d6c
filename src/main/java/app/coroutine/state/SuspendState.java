/*
 * Three suspension states, with their entries built once at class initialization through
 * LandingPageUiKt.enumEntriesOf(values()) and returned by getEntries.
 */
package app.coroutine.state;

import org.jetbrains.annotations.NotNull;

import app.ui.LandingPageUiKt;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final kotlin.enums.EnumEntries entries = LandingPageUiKt.enumEntriesOf(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
