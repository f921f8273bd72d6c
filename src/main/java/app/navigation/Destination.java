package app.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * getEntries returns these in declaration order, with NONE first.
 */
public enum Destination {
    NONE,
    HOME,
    SCHEDULE,
    APP_DETOX,
    PREMIUM_PAGE,
    STATS,
    STRICT_MODE,
    COMMUNITY,
    PROFILE;

    private static final lh.a $ENTRIES = ad.b_2.N0(values());

    @NotNull
    public static lh.a getEntries() {
        return $ENTRIES;
    }
}
