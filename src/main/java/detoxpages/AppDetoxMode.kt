package detoxpages

/** The page open inside the app-limit screen (AppDetoxState.innerAppDetoxPages); NONE is the list. */
enum class AppDetoxMode {
    NONE,
    APP_SELECTION,
    BLOCKED_TIME,
    UNBLOCKED_TIME,
    REMOVE_LIMIT,
}
