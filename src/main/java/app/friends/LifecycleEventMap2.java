/*
 * Lookup table from Lifecycle.Event ordinal to a switch label: ON_RESUME maps to 1, and every
 * other event stays 0.
 */
package app.friends;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle event ordinals to switch case labels
public abstract class LifecycleEventMap2 {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
