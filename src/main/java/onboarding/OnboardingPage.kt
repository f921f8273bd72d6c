package onboarding

/** The onboarding flow host's name for the page enum app.onboarding.OnboardingStep. */
typealias OnboardingPage = app.onboarding.OnboardingStep
