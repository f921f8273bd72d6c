package app.onboarding

/**
 * The onboarding pages in the order the flow shows them, the page the flow host keeps in its
 * current-page state (also named onboarding.OnboardingPage). NONE is no page chosen yet.
 */
enum class OnboardingStep {
    NONE,
    WELCOME,
    AVERAGE_SCREEN_TIME,
    OCCUPATION,
    LIMIT_APP_USAGE,
    EASY_TO_STAY,
    TIME_WANT_TO_SPEND_ON_PHONE,
    MAIN_CULPRIT,
    PERMISSION_PAGE,
    LIMIT_USAGE,
    WANT_TIME_SPEND_ON_SELECTED_APP,
    AFTER_LIMIT_REACHED,
    PREMIUM_PAGE1,
    GIFT_PAGE,
    SIGN_IN,
    SIGN_IN_2,
}
