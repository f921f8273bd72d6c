/*
 * Marks Lifecycle.Event.ON_RESUME with case number 1. Every other lifecycle event keeps 0, so only
 * resume matches a non-default case.
 */
package app.landing.lambdas;

public abstract class ResumeEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] iArr = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            iArr[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
