/*
 * Four colour themes, also offered as a Kotlin EnumEntries list built once from values() in
 * declaration order.
 */
package app.theme;

import org.jetbrains.annotations.NotNull;

public enum ColorTheme {

    PURPLE,
    GREEN,
    ORANGE,
    BLUE;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {

        return entries;

    }

}
