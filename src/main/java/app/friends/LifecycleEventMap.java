/*
 * A lookup table for a switch on Lifecycle.Event: ON_RESUME maps to 1, and every other event stays
 * 0.
 */
package app.friends;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // Guarded so that an ON_RESUME constant absent at run time leaves the table all zero.
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
