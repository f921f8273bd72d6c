package app.theme;

import org.jetbrains.annotations.NotNull;

public enum ColorTheme {

    PURPLE,
    GREEN,
    ORANGE,
    BLUE;

    /**
     * Built once from values(), so its order follows the declaration order above.
     */
    private static final lh.a entries = ad.b_2.N0(values());

    @NotNull
    public static lh.a getEntries() {

        return entries;

    }

}
