/*
 * Four outcome constants; getEntries returns a list built once at class load through ad.b_2.N0.
 */
package li;

import org.jetbrains.annotations.NotNull;

public enum g_2 {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

    private static final lh.a $ENTRIES = ad.b_2.N0(values());

    @NotNull
    public static lh.a getEntries() {
        return $ENTRIES;
    }
}
