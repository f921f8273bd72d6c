/*
 * Maps SetupStep ordinals to switch labels: APP_SELECTION to 1, DURATION to 2 and INTENTION to 3,
 * while any other step keeps the array default of 0.
 */
package app.lambdas;

import setup.SetupStep;

// Ordinal lookup table for switches over SetupStep.
public abstract class SelectionModeMapping {

    public static final int[] $SwitchMap$setup$SetupStep;


    static {
        // Sizing the array from values() keeps every ordinal in range, including steps left at 0.
        int[] mapping = new int[SetupStep.values().length];
        mapping[SetupStep.APP_SELECTION.ordinal()] = 1;
        mapping[SetupStep.DURATION.ordinal()] = 2;
        mapping[SetupStep.INTENTION.ordinal()] = 3;
        $SwitchMap$setup$SetupStep = mapping;
    }
}
