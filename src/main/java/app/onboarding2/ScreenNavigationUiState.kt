package app.onboarding2

/** The onboarding page shown (the state OnBoardingPageContent hands to OnBoardingAnswerLambda). */
typealias ScreenNavigationUiState = app.onboarding.OnboardingStep
