/*
 * Creates two static c_2 instances at class load, wrapping the small and large spacer items with a
 * false flag and fixed int constants.
 */
package app.landing4;

import o1.c_2;

public abstract class LandingPresets {
    public static final c_2 presetA;
    public static final c_2 presetB;

    static {
        SpacerItem spacerItem = SpacerItem.SPACER_SMALL;
        presetA = new c_2(spacerItem, false, 1432794756);
        SpacerItem spacerItem2 = SpacerItem.SPACER_LARGE;
        presetB = new c_2(spacerItem2, false, -397840820);
    }
}
