/*
 * Maps each Destination constant's ordinal to a case number: HOME 1, SCHEDULE 2, APP_DETOX 3,
 * STRICT_MODE 4, PROFILE 5 and NONE 6. The array covers every Destination, and unlisted constants
 * stay 0. A listed constant absent from the runtime enum throws NoSuchFieldError, which is caught,
 * so only its own slot stays 0.
 */
package app.landing.lambdas;

public abstract class NavItemSwitchMap {
    public static final int[] $SwitchMap$app$navigation$Destination;

    static {
        int[] iArr = new int[app.navigation.Destination.values().length];
        try {
            iArr[app.navigation.Destination.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.navigation.Destination.SCHEDULE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.navigation.Destination.APP_DETOX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.navigation.Destination.STRICT_MODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.navigation.Destination.PROFILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[app.navigation.Destination.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$navigation$Destination = iArr;
    }
}
