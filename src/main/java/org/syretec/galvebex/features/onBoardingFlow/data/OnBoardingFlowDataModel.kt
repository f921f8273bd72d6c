/*
 * Immutable snapshot of onboarding answers and progress flags, where every field defaults to
 * false, an empty list or a fresh OnBoardingValueWithIdModel, so a no-argument instance holds no
 * answers and no flags set. All properties are val, so changing one step means building a new
 * instance with copy.
 */
package org.syretec.galvebex.features.onBoardingFlow.data

import androidx.annotation.Keep

@Keep
data class OnBoardingFlowDataModel(
    val isTermsApprove: Boolean = false,

    val occupation: OnBoardingValueWithIdModel = OnBoardingValueWithIdModel(),

    val averageScreenTime: OnBoardingValueWithIdModel = OnBoardingValueWithIdModel(),

    val timeWantToSpendOnPhone: OnBoardingValueWithIdModel = OnBoardingValueWithIdModel(),
    val wantTimeSpend: OnBoardingValueWithIdModel = OnBoardingValueWithIdModel(),

    val afterLimitReach: OnBoardingValueWithIdModel = OnBoardingValueWithIdModel(),

    val isLimitAppUsageNext: Boolean = false,

    val isEasyToStayAccountable: Boolean = false,

    val isMainCulprit: Boolean = false,

    val isPermissionPageSkip: Boolean = false,

    val isGiftPage: Boolean = false,

    val isAppSelectLimitUsagePage: Boolean = false,

    val isFirstBlockingCompleted: Boolean = false,

    val isIntroCompleted: Boolean = false,
    val isOnboardingSessionSetup: Boolean = false,

    val selectedAppForLimit: List<String> = emptyList(),
    val isShownPremiumPage1: Boolean = false
)
