/*
 * Enum of navigation events naming screens, popups and flows the app can move to, with NONE as an
 * explicit no-event value. getEntries returns a list of the constants cached once in declaration
 * order.
 */
package app.navigation;

import org.jetbrains.annotations.NotNull;

public enum NavigationEvent {
    CREATE_SCHEDULE,
    SET_PRESET_SCHEDULE,
    FOCUS_SESSION,
    CREATE_APP_DETOX,
    FEEDBACK,
    SET_PIN,
    SET_PASSWORD,
    SHOW_APPS_SESSION_PAGE,
    EDIT_CURRENT_STREAK,
    PREMIUM_PAGE,
    REFERRAL,
    SETTING,
    STATS,
    SELECTED_APPS_STATS,
    SELECT_SCHEDULE_PAGE,
    FOCUS_SESSION_BLOCK_APPS,
    COMMUNITY_POST_DETAIL,
    SHOW_WIDGET_INTRO,
    SELECT_WIDGET_POPUP,
    SELECT_WIDGET_INFO_POPUP,
    NONE,
    SHARE_SCREEN_TIME_POPUP,
    COIN_HISTORY,
    COLLECT_COIN_ANIMATION,
    COINS_LEADERBOARD,
    PROFILE,
    RATING_POPUP,
    SHOW_FOCUS_TYPE_SELECTION,
    FOCUS_WITH_FRIEND_CREATE_JOIN_ROOM,
    FOCUS_WITH_FRIEND_JOIN_ROOM_READY,
    FOCUS_WITH_FRIEND_SHARE;

    /**
     * Declaration order sets each ordinal and the entries order, so inserting a constant shifts
     * every ordinal after it.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
