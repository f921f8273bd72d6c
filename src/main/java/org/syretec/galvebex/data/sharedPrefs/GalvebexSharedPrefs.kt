/*
 * Keeps the app's settings, counters and cached server data as typed properties of one kotpref
 * model. Each var reads and writes its own SharedPreferences key on access. Each val is a string
 * set that callers change in place rather than reassign. Structured data, such as the profile,
 * sessions, offers and API responses, is kept as a JSON string that each reader parses itself;
 * updateUserScreenTimeLimit is the one read-modify-write of such a string here. Screens that react
 * to changes attach through the register and unregister pair and must compare against the key
 * strings written here, since keys are given explicitly and do not have to match the property
 * name.
 */
package org.syretec.galvebex.data.sharedPrefs

import android.content.SharedPreferences
import com.chibatching.kotpref.KotprefModel
import com.google.gson.Gson
import org.syretec.galvebex.features.splashScreen.data.UserProfileData

/**
 * The app's settings and small stored state, one SharedPreferences file through kotpref
 * (Kotpref.init runs in GalvebexApplication). Each key is the property's name in lower case, which
 * the preference listeners compare against; JSON values are stored as strings, "" when unset.
 */
object GalvebexSharedPrefs : KotprefModel() {
    /**
     * Counters start at 0 and are raised by their callers; nothing here caps or resets them.
     */
    var ACTION_COUNT_FOR_SHARE_POPUP_SHOW by intPref(0, "action_count_for_share_popup_show")
    var ACTIVE_PREMIUM_PLAN_DATA by stringPref("", "active_premium_plan_data")
    /**
     * String sets default to a new empty HashSet. Being val, they are only added to or removed
     * from through the set kotpref returns, never replaced.
     */
    val ACTIVE_WIDGETS by stringSetPref("active_widgets") { HashSet<String>() }
    var APP_ACTIVE_TRIGGERED_TODAY_TIME by longPref(0L, "app_active_triggered_today_time")
    val APP_DETOX_SESSION_ACTIVE_LIST by stringSetPref("app_detox_session_active_list") { HashSet<String>() }
    /**
     * The language defaults to "en" rather than "", so a reader always gets a usable language
     * code, and the previous language starts out equal to it.
     */
    var APP_LANGUAGE by stringPref("en", "app_language")
    var APP_PREVIOUS_LANGUAGE by stringPref("en", "app_previous_language")
    /**
     * An empty string means no token is stored; the expiry flag below is kept separately, so
     * clearing one does not change the other.
     */
    var AUTH_TOKEN by stringPref("", "auth_token")
    var BLOCKING_COMPLETE_COIN_LIST by stringPref("", "blocking_complete_coin_list")
    var BLOCK_ADULT_WEBSITE_STATUS by booleanPref(false, "block_adult_website_status")
    var BLOCK_NEW_INSTALL_APP_STATUS by booleanPref(false, "block_new_install_app_status")
    var BLOCK_UNSUPPORTED_BROWSER_STATUS by booleanPref(false, "block_unsupported_browser_status")
    var BUDDY_OPTION_SELECTED by stringPref("", "buddy_option_selected")
    var COUNT_OF_CREATE_SESSION_EVENT by intPref(0, "count_of_create_session_event")
    var COUNT_OF_DELETION_EVENT by intPref(0, "count_of_deletion_event")
    val DAILY_NOTIFICATION_SENT_LIST by stringSetPref("daily_notification_sent_list") { HashSet<String>() }
    var DEVICE_COUNTRY_CODE by stringPref("", "device_country_code")
    var EMERGENCY_ACCESS_DATA by stringPref("", "emergency_access_data")
    var FIREBASE_RECIPIENT_TOKEN by stringPref("", "firebase_recipient_token")
    var FOCUS_GROUP_SESSION_DATA by stringPref("", "focus_group_session_data")
    var FORCE_CUSTOM_RATING_SHOW_COUNT by intPref(0, "force_custom_rating_show_count")
    /**
     * The peers' screen time and the millis it was stored travel as a pair; a reader can compare
     * the second with the clock to decide whether the first is stale.
     */
    var GALVEBEX_USERS_PEERS_SCREEN_TIME by longPref(0L, "galvebex_users_peers_screen_time")
    var GALVEBEX_USERS_PEERS_SCREEN_TIME_STORE_MILLIS by longPref(0L, "galvebex_users_peers_screen_time_store_millis")
    var GROUP_CODE_TO_SHARE by stringPref("", "group_code_to_share")
    var GROUP_LINK_TO_SHARE by stringPref("", "group_link_to_share")
    /**
     * The three share steps are separate booleans, each false until its own step is recorded, so
     * they can be completed and checked in any order.
     */
    var INSTA_SHARE_COMPLETED_STEP_1 by booleanPref(false, "insta_share_completed_step_1")
    var INSTA_SHARE_COMPLETED_STEP_2 by booleanPref(false, "insta_share_completed_step_2")
    var INSTA_SHARE_COMPLETED_STEP_3 by booleanPref(false, "insta_share_completed_step_3")
    /**
     * Stored as "" until an intention is chosen.
     */
    var INTENTION_OF_FOCUS_SESSION by stringPref("", "intention_of_focus_session")
    var INTRO_PURCHASE_OFFER_START_TIMER by longPref(0L, "intro_purchase_offer_start_timer")
    var INVITED_USERS_JOIN_COUNT by intPref(0, "invited_users_join_count")
    var IS_ANY_APP_SELECTED_IN_OB by booleanPref(false, "is_any_app_selected_in_ob")
    var IS_AUTH_TOKEN_EXPIRE by booleanPref(false, "is_auth_token_expire")
    var IS_DEDUCTION_FOR_APP_UNUSED by booleanPref(false, "is_deduction_for_app_unused")
    var IS_DONT_SNOOZE_SWITCH_ON by booleanPref(false, "is_dont_snooze_switch_on")
    var IS_HISTORY_VISIT_AFTER_COIN_CREDIT by booleanPref(false, "is_history_visit_after_coin_credit")
    var IS_INSTA_STORY_SHARE_REWARD_POPUP_SHOW by booleanPref(false, "is_insta_story_share_reward_popup_show")
    var IS_MIXPANEL_ID_SET by booleanPref(false, "is_mixpanel_id_set")
    var IS_NEED_TO_SHARE_LAST_COMPLETED_FOCUS_SESSION by booleanPref(false, "is_need_to_share_last_completed_focus_session")
    var IS_NEED_TO_SHOW_INVITE_POPUP_FROM_ACTION_COUNT by booleanPref(false, "is_need_to_show_invite_popup_from_action_count")
    var IS_ONBOARDING_BLOCK_TESTING by booleanPref(false, "is_onboarding_block_testing")
    var IS_ONBOARDING_SCHEDULE_SESSION_DONE by booleanPref(false, "is_onboarding_schedule_session_done")
    var IS_PERMISSION_PAGE_VISIBLE by booleanPref(false, "is_permission_page_visible")
    var IS_PREVENT_LOG_OUT_AND_DELETE_ACCOUNT by booleanPref(false, "is_prevent_log_out_and_delete_account")
    var IS_PREVENT_UNINSTALL_SWITCH_OFF by booleanPref(false, "is_prevent_uninstall_switch_off")
    var IS_PROFILE_PAGE_OPENED_ONCE by booleanPref(false, "is_profile_page_opened_once")
    var IS_QUICK_SESSION_APP_EDITED by booleanPref(false, "is_quick_session_app_edited")
    var IS_QUICK_SESSION_RUNNING by booleanPref(false, "is_quick_session_running")
    var IS_REFRESH_USER_COINS by booleanPref(false, "is_refresh_user_coins")
    var IS_REVIEW_GIVEN by booleanPref(false, "is_review_given")
    var IS_STRICT_MODE_ON by booleanPref(false, "is_strict_mode_on")
    var IS_USER_GIVEN_5_STAR by booleanPref(false, "is_user_given_5_star")
    var IS_WIDGET_SHOWN by booleanPref(false, "is_widget_shown")
    /**
     * Like the other JSON-bearing strings, "" here means nothing is stored, and a reader has to
     * handle that before parsing.
     */
    var LAST_COMPLETED_FOCUS_SESSION_DATA by stringPref("", "last_completed_focus_session_data")
    var LEAVE_ROOM_API_RESPONSE by stringPref("", "leave_room_api_response")
    // The focus page's listener refreshes its widgets on this key.
    var LONGEST_TIME_FOCUS_SESSION by longPref(0L, "longest_completed_focus_session_data")
    var LONG_SENTENCE_DAILY_ATTEMPT_REMAINING by stringPref("", "long_sentence_daily_attempt_remaining")
    var MOBILE_COUNTRY_CODE by stringPref("", "mobile_country_code")
    val NEW_INSTALL_APP_PACKAGE_LIST by stringSetPref("new_install_app_package_list") { HashSet<String>() }
    var NO_OF_TIMES_APP_OPEN by intPref(0, "no_of_times_app_open")
    var ONBOARD_FLOW_DATA by stringPref("", "onboard_flow_data")
    var PASSWORD_SELECTED_FOR_STRICT_MODE by stringPref("", "password_selected_for_strict_mode")
    var PIN_SELECTED_FOR_STRICT_MODE by stringPref("", "pin_selected_for_strict_mode")
    var PREMIUM_ANNUAL_OFF_TIME by stringPref("", "premium_annual_off_time")
    var PREMIUM_SUB_STATUS by booleanPref(false, "premium_sub_status")
    /**
     * Defaults to -1 rather than 0, so a reader can tell "never set" from a stored value.
     */
    var PROFILE_IMAGE_DRAWABLE_ID by intPref(-1, "profile_image_drawable_id")
    var QUICK_SESSION_DAILY_SESSION_DURATION by stringPref("", "quick_session_daily_session_duration")
    /**
     * Start, end and selected duration are longs that all read 0 until a quick session writes
     * them.
     */
    var QUICK_SESSION_END_TIME by longPref(0L, "quick_session_end_time")
    var QUICK_SESSION_SELECTED_DURATION by longPref(0L, "quick_session_selected_duration")
    var QUICK_SESSION_START_TIME by longPref(0L, "quick_session_start_time")
    var QUICK_SESSION_UNIQUE_ID by stringPref("", "quick_session_unique_id")
    var REFERRAL_POPUP_PAGE_OPEN_COUNT by intPref(0, "referral_popup_page_open_count")
    var REFERRAL_PREMIUM_ACTIVE_TIME by longPref(0L, "referral_premium_active_time")
    var RESET_STREAK_DATA_TIME by longPref(0L, "reset_streak_data_time")
    var ROOM_WINNER_API_RESPONSE by stringPref("", "room_winner_api_response")
    var SCHEDULE_EXTRA_SESSION_LIST by stringPref("", "schedule_extra_session_list")
    /**
     * Session ids that are currently active are kept as a set, so adding the same id twice stores
     * it once.
     */
    val SCHEDULE_SESSION_ACTIVE_LIST by stringSetPref("schedule_session_active_list") { HashSet<String>() }
    val SCHEDULE_SESSION_DAILY_NOTIFICATION_LIST by stringSetPref("schedule_session_daily_notification_list") { HashSet<String>() }
    var SELECTED_INDEX_FOR_KNOWLEDGE_NOTIFICATION by longPref(0L, "selected_index_for_knowledge_notification")
    var SESSION_DATA_TO_PUSH_ON_BACKEND by stringPref("", "session_data_to_push_on_backend")
    var SESSION_ENDED_FOCUS_SESSION_INFO by booleanPref(false, "session_ended_focus_session_info")
    var SHARE_SCREEN_TIME_POPUP_LAST_SHOW_TIME by longPref(0L, "share_screen_time_popup_last_show_time")
    /**
     * Like the profile image id, this defaults to -1, so an unset hour is distinguishable from
     * hour 0.
     */
    var SHOW_HOURS_FOR_KNOWLEDGE_NOTIFICATION by intPref(-1, "show_hours_for_knowledge_notification")
    var SMART_TIMER_RECOMMENDATIONS by booleanPref(false, "smart_timer_recommendations")
    var SUCCESSFUL_FOCUS_SESSIONS by intPref(0, "successful_focus_sessions")
    var TIME_REMAINING_FOR_FREE_TRAIL by longPref(0L, "time_remaining_for_free_trail")
    val USER_ADDED_KEYWORD_LIST by stringSetPref("user_added_keyword_list") { HashSet<String>() }
    val USER_ADDED_WEBSITE_LIST by stringSetPref("user_added_website_list") { HashSet<String>() }
    var USER_INVITER_EMAIL by stringPref("", "user_inviter_email")
    var USER_INVITER_UID by stringPref("", "user_inviter_uid")
    var USER_INVITE_LINK by stringPref("", "user_invite_link")
    var USER_PROFILE_STORAGE_DATA by stringPref("", "user_profile_storage_data")
    var WEBSITE_KEYWORD_BLOCK_COUNT_DATA by stringPref("", "website_keyword_block_count_data")
    var WIFI_NETWORK_CURRENTLY_SELECTED by stringPref("", "wifi_network_currently_selected")

    /**
     * SharedPreferences keeps listeners only weakly, so the caller must hold its own reference or
     * the listener can stop firing.
     */
    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        preferences.registerOnSharedPreferenceChangeListener(listener)

    /**
     * Detaches only the same listener instance that was registered.
     */
    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.unregisterOnSharedPreferenceChangeListener(listener)

    /** Writes the limit the server holds into the stored profile, where the settings page reads it. */
    fun updateUserScreenTimeLimit(limit: Long) {
        val gson = Gson()
        // Gson returns null for the empty string stored when no profile is saved, so the method
        // then returns without writing.
        val profile = gson.fromJson(USER_PROFILE_STORAGE_DATA, UserProfileData::class.java) ?: return
        // A profile without a user part is also left unchanged.
        val user = profile.user ?: return
        // Only screentimeLimit changes, and the whole profile is serialised back. For example, a
        // stored user with limit 3600000 and a call with 7200000 leaves every other field as it
        // was and writes the JSON with 7200000.
        USER_PROFILE_STORAGE_DATA = gson.toJson(profile.copy(user = user.copy(screentimeLimit = limit)))
    }
}
