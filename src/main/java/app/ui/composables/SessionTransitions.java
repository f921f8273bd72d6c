/*
 * Two o1.c_2 values created at class load, wrapping adBanner and SpacerLambda, each with false and
 * a fixed integer.
 */
package app.ui.composables;

public abstract class SessionTransitions {
    public static final o1.c_2 firstTransition;
    public static final o1.c_2 secondTransition;

    static {
        ScreenContent screenContent = ScreenContent.adBanner;
        firstTransition = new o1.c_2(screenContent, false, 479785505);
        secondTransition = new o1.c_2(SpacerLambda.INSTANCE, false, -495134993);
    }
}
