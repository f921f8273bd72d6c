package onboarding

import com.airbnb.mvrx.Async
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * OnBoardingFlowPageViewModel's state under the onboarding host's name; the host reads its fields
 * under the names below.
 */
typealias OnBoardingFlowState = OnBoardingFlowPageState

/** Whether the page of all permissions shows (isAllPermissionPageShow). */
val OnBoardingFlowPageState.showPermissionPage: Boolean get() = isAllPermissionPageShow

val OnBoardingFlowPageState.usagePermissionGranted: Boolean get() = hasUsageAccessPermission

/** Notification access (the notification listener), the blocking's access to other apps' notices. */
val OnBoardingFlowPageState.accessibilityPermissionGranted: Boolean get() = hasNotificationAccessPermission

val OnBoardingFlowPageState.notificationPermissionGranted: Boolean get() = hasPostNotificationPermission

val OnBoardingFlowPageState.overlayPermissionGranted: Boolean get() = hasDisplayOverOtherAppPermission

/** A user signed in with an e-mail has no onboarding left. */
val OnBoardingFlowPageState.isOnboardingCompleted: Boolean get() = isUserSignedIn

/** The apps the main culprit page offers: the most used ones. */
val OnBoardingFlowPageState.mainCulpritOptions: Async<List<AppUsageInfo?>> get() = topFiveMostUsedApp

/** The apps chosen to limit. */
val OnBoardingFlowPageState.selectedMainCulprits: List<String> get() = onBoardingFlowDataModel.selectedAppForLimit

/** The main culprit page has no search of its own; the text is always empty. */
val OnBoardingFlowPageState.mainCulpritSearch: String get() = ""

val OnBoardingFlowPageState.mainCulpritLoading: Boolean get() = isLoading
