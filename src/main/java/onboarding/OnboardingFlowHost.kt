/*
 * Hosts the onboarding flow: OnboardingFlowHost collects flags from the activity-wide
 * MainActivityPageViewModel and the OnBoardingFlowPageViewModel, then composes one page per pass.
 * Every onboarding page receives the same saveable currentVisiblePage holder and moves the flow by
 * writing to it, while the answers arrive through OnBoardingFlowDataModel. MainCulpritPage wires
 * the culprit selection state and its back handling into MainCulpritContent. createReviewManager
 * builds the review manager handed to GiftPage, and PermissionRequestScreen fills the screen while
 * the device is offline.
 */
package onboarding

import android.app.Activity
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import auth.currentFirebaseUser
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import com.airbnb.mvrx.compose.mavericksViewModel
import components.LazyItemsColumn
import components.PageScaffold
import core.appContext
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import launcher.rememberResultLauncher
import logging.DebugLog
import main.MainActivityState
import main.isConfigLoaded
import app.functional.ActionDispatcherSetupKinds
import app.onboarding.OnboardingBackAction
import navigation.rememberNavigationController
import org.syretec.galvebex.R
import org.syretec.galvebex.features.mainActivityPage.MainActivityPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import palette.BaseColors
import review.ReviewBackend
import shared.BackPressHandler
import system.SystemBarsStyle

// The onboarding flow's host and the pieces only it calls, moved here from app/analytics/AppHelpers.kt
// (its companion), whose other members have nothing to do with onboarding.

/**
 * Exactly one page is chosen per composition, in a fixed priority: auto-time dialog,
 * the no-internet page (PermissionRequestScreen, while the device is offline), splash until config
 * loads, then the onboarding pages. Most page
 * checks are "value still empty or currentVisiblePage is that page", so a page stays on
 * screen after its value is filled until currentVisiblePage moves on.
 */
@Composable
fun OnboardingFlowHost() {
    // Needed as an Activity for the review manager cast below, and passed on to SystemBarsStyle at
    // the end.
    val context = LocalContext.current
    // Activity-scoped, so the internet and config flags come from the same view model instance
    // other screens of this activity use, unlike the onboarding view model obtained below.
    val mainActivityPageViewModel =
        mavericksActivityViewModel<MainActivityPageViewModel, MainActivityState>()
    // Despite its name, this holds isDeviceInternetOn; false selects PermissionRequestScreen.
    val isPermissionGranted =
        mainActivityPageViewModel.collectAsState(MainActivityState::isDeviceInternetOn)
    val isConfigLoaded =
        mainActivityPageViewModel.collectAsState(MainActivityState::isConfigLoaded)

    // OnBoardingFlowState is a typealias of OnBoardingFlowPageState, so the property references
    // below resolve to the extension properties that rename its fields, for example
    // usagePermissionGranted to hasUsageAccessPermission.
    val onBoardingFlowPageViewModel =
        mavericksViewModel<OnBoardingFlowPageViewModel, OnBoardingFlowState>()
    val onBoardingFlowDataModel =
        onBoardingFlowPageViewModel.collectAsState(OnBoardingFlowState::onBoardingFlowDataModel)
    val showPermissionPage =
        onBoardingFlowPageViewModel.collectAsState(OnBoardingFlowState::showPermissionPage)
    val usagePermissionGranted =
        onBoardingFlowPageViewModel.collectAsState(OnBoardingFlowState::usagePermissionGranted)
    val accessibilityPermissionGranted =
        onBoardingFlowPageViewModel.collectAsState(OnBoardingFlowState::accessibilityPermissionGranted)
    val notificationPermissionGranted =
        onBoardingFlowPageViewModel.collectAsState(OnBoardingFlowState::notificationPermissionGranted)
    val overlayPermissionGranted =
        onBoardingFlowPageViewModel.collectAsState(OnBoardingFlowState::overlayPermissionGranted)
    // Backed by isUserSignedIn, so signing in ends onboarding at the first check inside the page
    // branch.
    val isOnboardingCompleted =
        onBoardingFlowPageViewModel.collectAsState(OnBoardingFlowState::isOnboardingCompleted)

    // Starts true and survives recreation, so the auto-time dialog keeps showing until
    // AutoTimeDismiss clears it; after that, the setting alone no longer brings the dialog back.
    val showAutoTimeDialog = rememberSaveable { mutableStateOf(true) }
    val navController = rememberNavigationController()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Requires the composable to be hosted in an Activity, otherwise the cast throws. The
    // review manager is created once per composition lifetime.
    val reviewManager = remember { createReviewManager(context as Activity) }
    // Starts as NONE, which matches none of the explicit page comparisons, so the first page is
    // chosen purely from the data model's empty values and flags.
    val currentVisiblePage = rememberSaveable { mutableStateOf(OnboardingPage.NONE) }

    Objects.toString(currentVisiblePage.value)
    DebugLog.debug()

    Box(
        modifier = Modifier
            .background(BaseColors.surface, RectangleShape)
            .fillMaxSize()
    ) {
        // A snapshot taken on each recomposition; every branch below reads its fields, so a new
        // model from the view model reselects the page.
        val data: OnBoardingFlowDataModel = onBoardingFlowDataModel.value
        // The setting is read on every recomposition but not observed, so a change to it
        // shows only when something else recomposes. A missing setting is treated as 0,
        // which shows the dialog.
        if (Settings.Global.getInt(appContext().contentResolver, "auto_time", 0) == 0 &&
            showAutoTimeDialog.value
        ) {
            // Remembered without keys, so AutoTimeDialog gets the same callback instance on every
            // recomposition.
            val onDismiss = remember { AutoTimeDismiss(showAutoTimeDialog, 27) }
            AutoTimeDialog(onDismiss)
        } else if (!isPermissionGranted.value) {
            PermissionRequestScreen()
        } else if (!isConfigLoaded.value) {
            SplashScreen()
        } else if (currentVisiblePage.value != OnboardingPage.PERMISSION_PAGE &&
            !showPermissionPage.value
        ) {
            // This check comes before currentVisiblePage is consulted, so a signed-in user leaves
            // onboarding even from a page in the middle of the flow.
            if (isOnboardingCompleted.value) {
                android.support.v4.media.session.a.p(navController)
            } else if (currentVisiblePage.value == OnboardingPage.SIGN_IN) {
                val onPageChange = remember { PageSelect(currentVisiblePage, 20) }
                SignInPage(onBoardingFlowPageViewModel, data, onPageChange)
            } else if (data.isTermsApprove && currentVisiblePage.value != OnboardingPage.WELCOME) {
                // Example: averageScreenTime is filled, occupation is empty, and
                // currentVisiblePage is OCCUPATION; this check fails, and the next one shows
                // OccupationPage.
                if (data.averageScreenTime.value.length == 0 ||
                    currentVisiblePage.value == OnboardingPage.AVERAGE_SCREEN_TIME
                ) {
                    AverageScreenTimePage(onBoardingFlowPageViewModel, data, currentVisiblePage, coroutineScope)
                } else if (data.occupation.value.length == 0 ||
                    currentVisiblePage.value == OnboardingPage.OCCUPATION
                ) {
                    OccupationPage(onBoardingFlowPageViewModel, data, currentVisiblePage, coroutineScope)
                } else if (data.isLimitAppUsageNext &&
                    currentVisiblePage.value != OnboardingPage.LIMIT_APP_USAGE
                ) {
                    if (data.isEasyToStayAccountable &&
                        currentVisiblePage.value != OnboardingPage.EASY_TO_STAY
                    ) {
                        if (data.timeWantToSpendOnPhone.value.length == 0 ||
                            currentVisiblePage.value == OnboardingPage.TIME_WANT_TO_SPEND_ON_PHONE
                        ) {
                            TimeWantToSpendPage(onBoardingFlowPageViewModel, data, currentVisiblePage, coroutineScope)
                        } else if (data.isMainCulprit &&
                            currentVisiblePage.value != OnboardingPage.MAIN_CULPRIT
                        ) {
                            // Inside the flow, the permission page appears when any of the
                            // four permissions is missing, unless the permission page is
                            // skipped. Skipping also bypasses the limit-usage pages that
                            // follow.
                            if (!data.isPermissionPageSkip &&
                                (!usagePermissionGranted.value || !overlayPermissionGranted.value ||
                                    !accessibilityPermissionGranted.value ||
                                    !notificationPermissionGranted.value)
                            ) {
                                // Keyed on the State holder, not its value, so the callback is
                                // rebuilt only when that holder object changes, not on every data
                                // update.
                                val onContinue = remember(onBoardingFlowDataModel) {
                                    PermissionContinue(1, currentVisiblePage, onBoardingFlowDataModel)
                                }
                                // Same back action and kind as the permission page reached outside
                                // the flow.
                                BackPressHandler(false, remember { OnboardingBackAction(currentVisiblePage, onBoardingFlowDataModel, 1) })
                                PermissionPage(onBoardingFlowPageViewModel, currentVisiblePage, onContinue)
                            } else if (!data.isPermissionPageSkip &&
                                (!data.isAppSelectLimitUsagePage ||
                                    currentVisiblePage.value == OnboardingPage.LIMIT_USAGE)
                            ) {
                                // Stays until isAppSelectLimitUsagePage is set, or while
                                // LIMIT_USAGE is the current page.
                                LimitUsagePage(onBoardingFlowPageViewModel, data, currentVisiblePage, coroutineScope)
                            } else if (!data.isPermissionPageSkip &&
                                data.selectedAppForLimit.isNotEmpty() &&
                                (data.wantTimeSpend.englishValue.length == 0 ||
                                    currentVisiblePage.value == OnboardingPage.WANT_TIME_SPEND_ON_SELECTED_APP)
                            ) {
                                WantTimeSpendPage(onBoardingFlowPageViewModel, data, currentVisiblePage, coroutineScope)
                            } else if (!data.isPermissionPageSkip &&
                                data.selectedAppForLimit.isNotEmpty() &&
                                (data.afterLimitReach.englishValue.length == 0 ||
                                    currentVisiblePage.value == OnboardingPage.AFTER_LIMIT_REACHED)
                            ) {
                                AfterLimitReachedPage(onBoardingFlowPageViewModel, data, currentVisiblePage, coroutineScope)
                            } else if (data.isShownPremiumPage1 &&
                                currentVisiblePage.value != OnboardingPage.PREMIUM_PAGE1
                            ) {
                                if (data.isGiftPage && currentVisiblePage.value != OnboardingPage.GIFT_PAGE) {
                                    // A signed-in user with a non-empty email skips the
                                    // second sign-in and goes straight to navigation.
                                    if (currentFirebaseUser()?.email != null &&
                                        !currentFirebaseUser()?.email.isNullOrEmpty() &&
                                        currentVisiblePage.value != OnboardingPage.SIGN_IN_2
                                    ) {
                                        android.support.v4.media.session.a.p(navController)
                                    } else {
                                        val onPageChange = remember { PageSelect(currentVisiblePage, 21) }
                                        SignInPage(onBoardingFlowPageViewModel, data, onPageChange)
                                    }
                                } else {
                                    GiftPage(
                                        onBoardingFlowPageViewModel,
                                        data,
                                        currentVisiblePage,
                                        coroutineScope,
                                        reviewManager
                                    )
                                }
                            } else {
                                // Continue and close use the same action class and differ only in
                                // the last argument, 0 or 1; both are rebuilt when the view model
                                // or the data holder changes.
                                val onContinue = remember(onBoardingFlowPageViewModel, onBoardingFlowDataModel) {
                                    PremiumPageAction(
                                        onBoardingFlowPageViewModel,
                                        currentVisiblePage,
                                        onBoardingFlowDataModel,
                                        0
                                    )
                                }
                                val onClose = remember(onBoardingFlowPageViewModel, onBoardingFlowDataModel) {
                                    PremiumPageAction(
                                        onBoardingFlowPageViewModel,
                                        currentVisiblePage,
                                        onBoardingFlowDataModel,
                                        1
                                    )
                                }
                                PremiumOfferPage("onboarding", onContinue, onClose)
                            }
                        } else {
                            MainCulpritPage(onBoardingFlowPageViewModel, data, currentVisiblePage, coroutineScope)
                        }
                    } else {
                        EasyToStayPage(onBoardingFlowPageViewModel, data, currentVisiblePage, coroutineScope)
                    }
                } else {
                    LimitAppUsagePage(onBoardingFlowPageViewModel, data, currentVisiblePage, coroutineScope)
                }
            } else {
                WelcomePage(currentVisiblePage, onBoardingFlowPageViewModel, data)
            }
        } else {
            // Reached in the flow (the main culprit page's Continue with a permission missing, before
            // the intro is done), the page goes on to the limit pages as the flow's permission page does,
            // and its back returns to the main culprit page; once the intro is done, its back hides the page.
            val inFlow = currentVisiblePage.value == OnboardingPage.PERMISSION_PAGE && !data.isIntroCompleted
            // Example: showPermissionPage is true, the intro is not done, and currentVisiblePage
            // is not PERMISSION_PAGE; inFlow is false, so no back handler is registered and onDone
            // is PermissionPageDone.
            if (inFlow || data.isIntroCompleted) BackPressHandler(false, remember { OnboardingBackAction(currentVisiblePage, onBoardingFlowDataModel, 1) })
            // inFlow is a key, so the callback switches between PermissionContinue and
            // PermissionPageDone when the visible page or isIntroCompleted changes.
            val onDone = remember(onBoardingFlowDataModel, inFlow) {
                if (inFlow) PermissionContinue(1, currentVisiblePage, onBoardingFlowDataModel)
                else PermissionPageDone(currentVisiblePage, onBoardingFlowDataModel, 1)
            }
            PermissionPage(onBoardingFlowPageViewModel, currentVisiblePage, onDone)
        }
        // Composed after whichever page was chosen, on every pass, so the bar styling applies to
        // every branch, including the dialog and the splash screen.
        SystemBarsStyle(
            context = context,
            darkIcons = false,
            scrimColor = colorResource(R.color.overlay_dark_40)
        )
    }
}

/**
 * MainCulpritPage passes the State holders themselves, not their values, to MainCulpritContent,
 * which reads the current values on its own. The search text is always empty, because
 * mainCulpritSearch returns "".
 */
@Composable
fun MainCulpritPage(
    onBoardingFlowPageViewModel: OnBoardingFlowPageViewModel,
    onBoardingFlowDataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<OnboardingPage>,
    coroutineScope: CoroutineScope,
) {
    val culpritOptions =
        onBoardingFlowPageViewModel.collectAsState(OnBoardingFlowState::mainCulpritOptions)
    val selectedCulprits =
        onBoardingFlowPageViewModel.collectAsState(OnBoardingFlowState::selectedMainCulprits)
    val culpritSearch =
        onBoardingFlowPageViewModel.collectAsState(OnBoardingFlowState::mainCulpritSearch)
    val culpritLoading =
        onBoardingFlowPageViewModel.collectAsState(OnBoardingFlowState::mainCulpritLoading)
    // Remembered without keys, so the back handler keeps one callback bound to the first
    // currentVisiblePage holder; this matches, because the host remembers that holder too.
    val onBack = remember { PageBack(currentVisiblePage, 15) }
    BackPressHandler(false, onBack)
    PageScaffold {
        MainCulpritContent(
            currentVisiblePage,
            onBoardingFlowPageViewModel,
            onBoardingFlowDataModel,
            selectedCulprits,
            culpritOptions,
            culpritSearch,
            culpritLoading
        )
    }
}

/**
 * Prefers the application context and falls back to the activity only when the application
 * context is null.
 */
fun createReviewManager(activity: Activity): com.google.android.play.core.review.b_2 {
    val applicationContext = activity.applicationContext
    val context = applicationContext ?: activity
    return com.google.android.play.core.review.b_2(ReviewBackend(context))
}

/**
 * Shown by the host whenever the device reports no internet; it holds no state of its own besides
 * the launcher and its callback.
 */
@Composable
fun PermissionRequestScreen() {
    val context = LocalContext.current
    // Remembered once, so the launcher is registered with a stable result callback across
    // recompositions.
    val onResult = remember { LauncherResult(23) }
    val launcher = rememberResultLauncher(androidx.fragment.app.b1_2(4), onResult)
    Box(
        modifier = Modifier
            .background(colorResource(R.color.page_bg), RectangleShape)
            .fillMaxSize()
    ) {
        // The item content is rebuilt only when the launcher instance changes.
        val content = remember(launcher) { ActionDispatcherSetupKinds(launcher, 6) }
        // The remembered content is invoked with the column's receiver scope, so the items are
        // declared by ActionDispatcherSetupKinds using the launcher, and the column only centers
        // them horizontally.
        LazyItemsColumn(
            horizontalAlignment = Alignment.CenterHorizontally,
            content = { content(this) }
        )
    }
}
