package popup

/**
 * The popup the landing page shows once when the app opens: PopupDecider picks one (or NONE) and
 * LandingPageState holds it.
 */
enum class AppOpenPopupIdentifier {
    NONE,
    SHARE_FOCUS_SESSION,
    INSTA_STORY_SHARE_REWARD,
    SHARE_SCREEN_TIME,
    RATING_CUSTOM,
    COLLECT_COIN,
    INVITE,
}
