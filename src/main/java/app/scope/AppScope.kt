package app.scope

/**
 * What sent the user to the coin page without enough coins (AppUtils.syncStatus); the coin page
 * words its message after it, and NONE is a plain visit.
 */
enum class AppScope {
    NONE,
    EMERGENCY_ACCESS,
    EDIT_SCREEN_TIME,
    RESTORE_STREAK,
    ADD_MULTI_APPS,
}
