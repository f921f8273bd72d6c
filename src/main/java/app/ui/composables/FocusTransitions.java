/*
 * Holds two o1.c_2 values created once at class load, each wrapping a ScreenContent entry with
 * false and a fixed integer.
 */
package app.ui.composables;

public abstract class FocusTransitions {
    public static final o1.c_2 endTransition;
    public static final o1.c_2 startTransition;

    static {
        ScreenContent screenContent = ScreenContent.extendBanner;
        startTransition = new o1.c_2(screenContent, false, -2018977090);
        ScreenContent screenContent2 = ScreenContent.premiumCard;
        endTransition = new o1.c_2(screenContent2, false, 1993096885);
    }
}
