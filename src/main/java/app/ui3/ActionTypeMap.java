/*
 * Built once at class load, the table gives case numbers 1 to 5 for five SpendOption constants;
 * slots for any other constant stay 0.
 */
package app.ui3;

import options.SpendOption;

// Ordinal lookup table used by switches over SpendOption.
public abstract class ActionTypeMap {
    public static final int[] $SwitchMap$options$SpendOption;

    static {
        int[] map = new int[SpendOption.values().length];
        try {
            map[SpendOption.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SpendOption.EMERGENCY_ACCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SpendOption.EDIT_SCREEN_TIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SpendOption.RESTORE_STREAK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SpendOption.ADD_MULTI_APPS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$options$SpendOption = map;
    }
}
