/*
 * Enum of bottom-bar destinations, each mapped to a label string resource and an icon drawable
 * resource. NONE has neither. getEntries returns a list of the constants cached once in
 * declaration order.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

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

    /**
     * Built once from values(), so callers get the constants in declaration order without a new
     * array on each call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /** The bottom bar's label of this destination (null: none). */
    public Integer getTitleResId() {
        // Every constant except NONE has a label here, including PREMIUM_PAGE, so a null result
        // means NONE.
        switch (this) {
            case HOME: return app.resources.StringResources.focus;
            case SCHEDULE: return app.resources.StringResources.schedule;
            case APP_DETOX: return app.resources.StringResources.app_limit;
            case PREMIUM_PAGE: return app.resources.StringResources.premium;
            case STATS: return app.resources.StringResources.stats;
            case STRICT_MODE: return app.resources.StringResources.strict_mode;
            case COMMUNITY: return app.resources.StringResources.community;
            case PROFILE: return app.resources.StringResources.profile;
            default: return null;
        }
    }

    /** The bottom bar's icon of this destination (0: none). */
    public int getIconResId() {
        switch (this) {
            case HOME: return app.resources.DrawableResources.app_detox__non_selected;
            case SCHEDULE: return app.resources.DrawableResources.schedule__non_selected;
            case APP_DETOX: return app.resources.DrawableResources.home__non_selected;
            case STATS: return app.resources.DrawableResources.statistics;
            case STRICT_MODE: return app.resources.DrawableResources.strict__non_selected;
            case COMMUNITY: return app.resources.DrawableResources.community;
            case PROFILE: return app.resources.DrawableResources.robot;
            // NONE and PREMIUM_PAGE both reach this branch, so callers must treat 0 as "no icon"
            // rather than as a valid resource id.
            default: return 0;
        }
    }
}
