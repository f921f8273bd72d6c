package onboarding

/**
 * The usage report of the onboarding flow (OnBoardingFlowPageState.appUsagePercentageForReport).
 * Nothing fills or reads it yet, so it holds nothing.
 */
class AppUsageStats
