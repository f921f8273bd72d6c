/*
 * Builds a table indexed by ordinal that holds 1 to 4 in the order GREEN, PURPLE, ORANGE, BLUE,
 * not in declaration order. So PURPLE, at ordinal 0, maps to 2, and any slot whose constant is
 * absent stays 0.
 */
package app.theme;

// Maps each ColorTheme constant to the case index used by switches over it.
public abstract class ColorThemeIndex {

    public static final int[] $SwitchMap$app$theme$ColorTheme;

    static {

        int[] mapping = new int[ColorTheme.values().length];

        // Each assignment has its own try block, so a NoSuchFieldError for one constant skips only
        // that entry and the table is still published.
        try {
            mapping[ColorTheme.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            mapping[ColorTheme.PURPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            mapping[ColorTheme.ORANGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}

        try {
            mapping[ColorTheme.BLUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}

        $SwitchMap$app$theme$ColorTheme = mapping;

    }

}
