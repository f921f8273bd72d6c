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

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
