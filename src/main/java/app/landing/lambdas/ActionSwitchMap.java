/*
 * Builds a lookup table from each NavigationEvent constant's ordinal to a case number from 1 to 9,
 * for switch statements over that enum. The array is sized by NavigationEvent.values(), so every
 * constant has a slot, and constants not listed keep the default 0.
 */
package app.landing.lambdas;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$navigation$FeatureAction;

    static {
        int[] iArr = new int[app.navigation.NavigationEvent.values().length];
        // Each assignment sits in its own try. A listed constant that is absent from the enum
        // loaded at runtime throws NoSuchFieldError for that entry alone, which leaves its slot at
        // 0 while later entries are still filled.
        try {
            iArr[app.navigation.NavigationEvent.FOCUS_SESSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.navigation.NavigationEvent.CREATE_SCHEDULE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.navigation.NavigationEvent.SET_PRESET_SCHEDULE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.navigation.NavigationEvent.CREATE_APP_DETOX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.navigation.NavigationEvent.FEEDBACK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.navigation.NavigationEvent.SET_PIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.navigation.NavigationEvent.SET_PASSWORD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.navigation.NavigationEvent.SHOW_APPS_SESSION_PAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.navigation.NavigationEvent.EDIT_CURRENT_STREAK.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$navigation$FeatureAction = iArr;
    }
}
