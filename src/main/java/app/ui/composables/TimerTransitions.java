/*
 * Two o1.c_2 values built once at class load from the searchIcon and emptyState entries, each with
 * false and a fixed integer.
 */
package app.ui.composables;

public abstract class TimerTransitions {
    public static final o1.c_2 firstTransition;
    public static final o1.c_2 secondTransition;

    static {
        ScreenContent screenContent = ScreenContent.searchIcon;
        firstTransition = new o1.c_2(screenContent, false, -81675994);
        ScreenContent screenContent2 = ScreenContent.emptyState;
        secondTransition = new o1.c_2(screenContent2, false, -159666265);
    }
}
