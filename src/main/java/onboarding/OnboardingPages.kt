package onboarding

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.onboarding.OnBoardingGiftPageAction
import app.onboarding.OnboardingBackAction
import app.onboarding2.LimitUsageBackAction
import app.onboarding2.OnBoardingBackgroundContent
import app.onboarding2.OnBoardingScreenContent
import app.onboarding2.OnBoardingNavLambda
import app.onboarding2.OnBoardingResultHandler
import app.onboarding2.PermissionAccessAction
import app.screen.dimen.scaledDp
import app.settings.ScreenNavigationAction
import app.lambdas.ScreenContentLambdaOnboardingKinds
import com.airbnb.mvrx.compose.collectAsState
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.R
import org.syretec.galvebex.features.onBoardingFlow.OnBoardingFlowPageViewModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingFlowDataModel
import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel
import shared.BackPressHandler

// The onboarding pages that OnboardingFlowHost shows, in the flow's order. Each answer goes through
// the flow's own actions: OnBoardingAnswerLambda (a chosen option) and OnBoardingNavLambda (an
// information page), which save the answers with OnBoardingFlowPageViewModel.processOnBoardingData
// and move the current page on.

/** The first page: the welcome, then the questions; a known user signs in instead. */
@Composable
fun WelcomePage(
    currentVisiblePage: MutableState<OnboardingPage>,
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
) {
    androidx.compose.runtime.LaunchedEffect(Unit) { app.ui.composables.WidgetActionCoroutine(18).invoke(this) }
    BackgroundPage(currentVisiblePage, viewModel, dataModel, 2)
}

@Composable
fun AverageScreenTimePage(
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<OnboardingPage>,
    coroutineScope: CoroutineScope,
) {
    val options = answers(
        "less_than_one_hour" to R.string.less_than_one_hour, "one_to_three_hours" to R.string.one_to_three_hours,
        "three_to_four_hours" to R.string.three_to_four_hours, "four_to_five_hours" to R.string.four_to_five_hours,
        "five_to_six_hours" to R.string.five_to_six_hours, "more_than_six_hours" to R.string.more_than_six_hours,
    )
    ScreenPage(currentVisiblePage, viewModel, dataModel, options, dataModel.averageScreenTime, 1)
}

@Composable
fun OccupationPage(
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<OnboardingPage>,
    coroutineScope: CoroutineScope,
) {
    // student_academics is the answer the schedule presets read (ScheduleBlocksSupplier adds a study block).
    val options = answers(
        "student_academics" to R.string.student, "working" to R.string.working, "other" to R.string.other,
    )
    ScreenPage(currentVisiblePage, viewModel, dataModel, options, dataModel.occupation, 2)
}

@Composable
fun LimitAppUsagePage(
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<OnboardingPage>,
    coroutineScope: CoroutineScope,
) {
    BackgroundPage(currentVisiblePage, viewModel, dataModel, 1)
}

@Composable
fun EasyToStayPage(
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<OnboardingPage>,
    coroutineScope: CoroutineScope,
) {
    BackgroundPage(currentVisiblePage, viewModel, dataModel, 0)
}

/**
 * The welcome (2), limit-app-usage (1) and easy-to-stay (0) pages in their first-commit form,
 * OnBoardingBackgroundContent (top bar, page list and bottom actions); the list's spacing is the
 * taller one on a narrow (phone) screen, as OnBoardingFlowContent tells it.
 */
@Composable
private fun BackgroundPage(
    currentVisiblePage: MutableState<OnboardingPage>,
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    caseIndex: Int,
) {
    val configuration = LocalConfiguration.current
    val isPhoneScreen = configuration.screenWidthDp.toFloat() / configuration.screenHeightDp.toFloat() <= 0.51f
    // The system back does as the page's back arrow (its twin ScreenNavigationAction), as the flow's other pages do.
    if (caseIndex != 2) BackPressHandler(false, remember { ScreenNavigationAction(currentVisiblePage, if (caseIndex == 0) 9 else 13) })
    @Suppress("UNCHECKED_CAST")
    val content = OnBoardingBackgroundContent(currentVisiblePage as MutableState<Any?>, viewModel, dataModel, isPhoneScreen, caseIndex)
    Box(Modifier.fillMaxSize().background(colorResource(R.color.new_ob_bg))) {
        content.invoke(androidx.compose.foundation.layout.b_2.a, currentComposer, 0)
    }
}

/**
 * The question pages in their first-commit form, OnBoardingScreenContent (top bar, the question's
 * options and the bottom actions): after the limit is reached (0), average screen time (1),
 * occupation (2), time on the phone (3), time on the chosen apps (4); the chosen option starts as
 * the saved [answer].
 */
@Composable
private fun ScreenPage(
    currentVisiblePage: MutableState<OnboardingPage>,
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    options: List<OnBoardingValueWithIdModel>,
    answer: OnBoardingValueWithIdModel,
    caseIndex: Int,
) {
    val selected = remember { mutableStateOf<Any?>(answer) }
    BackPressHandler(false, remember { ScreenNavigationAction(currentVisiblePage, listOf(5, 7, 17, 19, 21)[caseIndex]) })
    @Suppress("UNCHECKED_CAST")
    val content = OnBoardingScreenContent(currentVisiblePage as MutableState<Any?>, viewModel, dataModel, selected, options, caseIndex)
    Box(Modifier.fillMaxSize().background(colorResource(R.color.new_ob_bg))) {
        content.invoke(androidx.compose.foundation.layout.b_2.a, currentComposer, 0)
    }
}

@Composable
fun TimeWantToSpendPage(
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<OnboardingPage>,
    coroutineScope: CoroutineScope,
) {
    ScreenPage(currentVisiblePage, viewModel, dataModel, timeAnswers(), dataModel.timeWantToSpendOnPhone, 3)
}

/**
 * The main culprit page's body (MainCulpritPage's content): the first commit's page,
 * ScreenContentLambda's onboarding scaffold, whose back button (PremiumScreenContentAppKinds 18)
 * returns to the time question, whose list (ToggleStateKeys.toggleSix) says this app took most of
 * the time, and whose Continue (ScreenContent kind 2) marks the page seen and goes on to the limits
 * with all four permissions, else to the permission page. Kind 6: every kind above 5 is that
 * scaffold. The culprit states are not read by it.
 */
@Composable
fun MainCulpritContent(
    currentVisiblePage: MutableState<OnboardingPage>,
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    selectedCulprits: State<List<String>>,
    culpritOptions: State<Any?>,
    culpritSearch: State<String>,
    culpritLoading: State<Boolean>,
) {
    // The four permission flags the first commit's Continue checks, as the states it takes.
    val permissionFlags = listOf(
        OnBoardingFlowState::usagePermissionGranted, OnBoardingFlowState::overlayPermissionGranted,
        OnBoardingFlowState::accessibilityPermissionGranted, OnBoardingFlowState::notificationPermissionGranted,
    ).map { flag -> viewModel.collectAsState(flag).value.let { value -> remember { mutableStateOf(value) }.also { it.value = value } } }
    val page = remember(viewModel, dataModel) {
        ScreenContentLambdaOnboardingKinds(
            currentVisiblePage, viewModel, dataModel, permissionFlags[0], permissionFlags[1], permissionFlags[2], permissionFlags[3], 6
        )
    }
    page.invoke(null, currentComposer, 0)
}

/**
 * The permissions the blocking needs, one row each (a tap opens its settings screen or asks for
 * it). Going on with one still missing skips the permission-bound pages; [onContinue] moves the
 * page on.
 */
@Composable
fun PermissionPage(
    viewModel: OnBoardingFlowPageViewModel,
    currentVisiblePage: MutableState<OnboardingPage>,
    onContinue: () -> Any?,
) {
    val state by viewModel.collectAsState()
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        OnBoardingResultHandler(viewModel, {}, 0).invoke(result)
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
        OnBoardingResultHandler(viewModel, {}, 2).invoke(granted)
    }
    // The usage access row's result: the first commit's handler (ComposeActionFunction kind 21) reads
    // the flags again and, once access is given, starts the block service through its trigger.
    val context = LocalContext.current
    val usageAccessLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        app.animation.ComposeActionFunction(context, viewModel, {}, 21).invoke(result)
    }
    // The permission last asked for (PermissionAccessAction's step numbers).
    val stepState = remember { mutableStateOf(0) }
    // The flags are read again each time the page shows or the app comes back to it: the view model
    // read them when it was made, and a permission taken back since would still show ticked (its row
    // disabled), or one given in the settings outside a row's launch would not tick.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onPermissionResult() }
    val rows = listOf(
        Triple(R.string.usage_access, R.string.usage_access_message_new, state.hasUsageAccessPermission),
        Triple(R.string.notification_access, R.string.notification_access_message_new, state.hasNotificationAccessPermission),
        Triple(R.string.notification_blocking, R.string.notification_blocking_message, state.hasPostNotificationPermission),
        Triple(R.string.display_over_other_apps, R.string.display_over_other_apps_message_new, state.hasDisplayOverOtherAppPermission),
    )
    Column(Modifier.fillMaxSize().background(colorResource(R.color.new_ob_bg))) {
        LazyColumn(Modifier.weight(1f).padding(horizontal = scaledDp(21))) {
            item {
                Spacer(Modifier.height(scaledDp(25)))
                PageText(stringResource(R.string.allow_permission), 24, FontWeight.Bold)
                Spacer(Modifier.height(scaledDp(11)))
                PageText(stringResource(R.string.all_permission_page_message), 14, FontWeight.Medium)
                Spacer(Modifier.height(scaledDp(16)))
            }
            rows.forEachIndexed { index, (titleId, messageId, granted) ->
                item {
                    // Row 2 asks for a runtime permission, the others open a settings screen.
                    @Suppress("UNCHECKED_CAST")
                    val launcher = (if (index == 2) permissionLauncher else if (index == 0) usageAccessLauncher else settingsLauncher) as d.h_2
                    val action = PermissionAccessAction(stepState, this, launcher, index)
                    PermissionRow(titleId, messageId, granted) { action.invoke() }
                }
            }
        }
        Column(Modifier.padding(start = scaledDp(20), top = scaledDp(20), end = scaledDp(20), bottom = scaledDp(40))) {
            PageButton(stringResource(R.string.continue_tag)) {
                val allGranted = rows.all { it.third }
                if (!allGranted) viewModel.processOnBoardingData(state.onBoardingFlowDataModel.copy(isPermissionPageSkip = true))
                onContinue()
            }
        }
    }
}

/** Going on from the permission page inside the flow: kind 1 leads to the limit pages. */
class PermissionContinue(
    private val kind: Int,
    private val currentVisiblePage: MutableState<OnboardingPage>,
    private val onBoardingFlowDataModel: State<OnBoardingFlowDataModel>,
) : () -> Unit {
    override fun invoke() {
        currentVisiblePage.value = OnboardingPage.LIMIT_USAGE
    }
}

/** The permission page on its own (a user with the intro done): variant 1 of OnboardingBackAction, which hides the page. */
typealias PermissionPageDone = OnboardingBackAction

@Composable
fun LimitUsagePage(
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<OnboardingPage>,
    coroutineScope: CoroutineScope,
) {
    val state by viewModel.collectAsState()
    val flags = listOf(true, state.hasUsageAccessPermission, state.hasDisplayOverOtherAppPermission, state.hasNotificationAccessPermission)
        .map { rememberUpdatedFlag(it) }
    val onBack = remember { LimitUsageBackAction(currentVisiblePage, flags[0], flags[1], flags[2], flags[3], 0) }
    BackPressHandler(false) { onBack.invoke() }
    InfoPage(R.drawable.limit_app_uage_bg, stringResource(R.string.limit_usage), marked(R.string.limit_app_usage_message)) {
        PageButton(stringResource(R.string.limit_usage)) { OnBoardingNavLambda(viewModel, dataModel, currentVisiblePage, 3).invoke() }
    }
}

@Composable
fun WantTimeSpendPage(
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<OnboardingPage>,
    coroutineScope: CoroutineScope,
) {
    // The ids are those AppDetoxViewModel's automatic limit reads (5_min, 15_min, else 30 minutes).
    val options = answers(
        "5_min" to R.string.time_want_to_spend_a1, "15_min" to R.string.time_want_to_spend_a2,
        "30_min" to R.string.time_want_to_spend_a3,
    )
    ScreenPage(currentVisiblePage, viewModel, dataModel, options, dataModel.wantTimeSpend, 4)
}

@Composable
fun AfterLimitReachedPage(
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<OnboardingPage>,
    coroutineScope: CoroutineScope,
) {
    // The ids are the block lengths AppDetoxViewModel's automatic limit reads (else 24 hours).
    val options = answers(
        "2_hours" to R.string.how_app_block_a1, "4_hours" to R.string.how_app_block_a2,
        "6_hours" to R.string.how_app_block_a3, "24_hours" to R.string.how_app_block_a4,
    )
    ScreenPage(currentVisiblePage, viewModel, dataModel, options, dataModel.afterLimitReach, 0)
}

/** The premium page's actions in the flow: both mark the page seen and go to the gift page. */
typealias PremiumPageAction = OnBoardingGiftPageAction

/** The premium offer of the flow ([source] names where it shows): take it or go on without. */
@Composable
fun PremiumOfferPage(source: String, onContinue: () -> Unit, onClose: () -> Unit) {
    InfoPage(R.drawable.crown, stringResource(R.string.screen_time_control_app), null) {
        // The premium page's plans for [source] (the "premium" offering's onboarding plans), scrolling in
        // half the page above the buttons; a bought plan goes on.
        app.overlays.PremiumPage(source, Modifier.fillMaxHeight(0.5f), onContinue)
        PageButton(stringResource(R.string.continue_tag)) { onContinue() }
        PageLink(stringResource(R.string.not_now)) { onClose() }
    }
}

@Composable
fun GiftPage(
    viewModel: OnBoardingFlowPageViewModel,
    dataModel: OnBoardingFlowDataModel,
    currentVisiblePage: MutableState<OnboardingPage>,
    coroutineScope: CoroutineScope,
    reviewManager: ReviewManager,
) {
    // The system back returns to the premium page, as the first commit's gift page back (ScreenNavigationAction 11) does.
    BackPressHandler(false, remember { ScreenNavigationAction(currentVisiblePage, 11) })
    InfoPage(R.drawable.doller_gift, stringResource(R.string.invite_3_friends_gift_title), null) {
        PageButton(stringResource(R.string.continue_tag)) { OnBoardingNavLambda(viewModel, dataModel, currentVisiblePage, 1).invoke() }
    }
}

/** Shown while the start-up configuration loads. */
@Composable
fun SplashScreen() {
    Box(Modifier.fillMaxSize().background(colorResource(R.color.new_ob_bg)), contentAlignment = Alignment.Center) {
        Image(painterResource(R.drawable.ic_galvebex), contentDescription = null)
    }
}

/** Asks for the automatic date and time, which the sessions rely on; [onDismiss] closes it. */
@Composable
fun AutoTimeDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.no_auto_time_desc)) },
        confirmButton = {
            PageLink(stringResource(R.string.continue_tag)) {
                onDismiss()
                context.startActivity(Intent(Settings.ACTION_DATE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        },
        dismissButton = { PageLink(stringResource(R.string.not_now)) { onDismiss() } },
    )
}

/** Closes the automatic time dialog (kind 27: the host's dialog state). */
class AutoTimeDismiss(private val showDialog: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}

/**
 * A move back by one page: kind 15 from the main culprit page to the time question, 20 from the
 * sign-in page to the welcome page, 21 from the last sign-in page to the gift page.
 */
class PageSelect(private val currentVisiblePage: MutableState<OnboardingPage>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        currentVisiblePage.value = when (kind) {
            15 -> OnboardingPage.TIME_WANT_TO_SPEND_ON_PHONE
            20 -> OnboardingPage.WELCOME
            else -> OnboardingPage.GIFT_PAGE
        }
    }
}

typealias PageBack = PageSelect

/** The permission request screen's result (kind 23): the screen reads the permissions again when shown. */
class LauncherResult(private val kind: Int) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {}
}

/** The permission request screen's list (kind 6): what the permissions are for and where to give them. */
class PermissionListContent(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { PageText(stringResource(R.string.all_permission_page_message), 16, FontWeight.Normal) }
        scope.item { PageButton(stringResource(R.string.give_permission)) { launcher.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)) } }
    }
}

// ---- the pages' shared layout

@Composable
private fun answers(vararg options: Pair<String, Int>): List<OnBoardingValueWithIdModel> {
    val context = LocalContext.current
    return remember { options.map { (id, label) -> OnBoardingValueWithIdModel(id, context.getString(label)) } }
}

@Composable
private fun timeAnswers() = answers(
    "45_minutes" to R.string.time_want_to_spend_on_phone_a1, "1_hours" to R.string.time_want_to_spend_on_phone_a2,
    "2_hours" to R.string.time_want_to_spend_on_phone_a3, "3_hours" to R.string.time_want_to_spend_on_phone_a4,
    "4_hours" to R.string.time_want_to_spend_on_phone_a5,
)

/** A message whose highlighted part is marked with '$' and '#'. */
@Composable
private fun marked(id: Int) = stringResource(id).replace("$", "").replace("#", "")

@Composable
private fun rememberUpdatedFlag(value: Boolean): State<Boolean> = remember { mutableStateOf(value) }.also { it.value = value }

@Composable
private fun InfoPage(imageRes: Int?, title: String, message: String?, bottom: @Composable () -> Unit) =
    PageColumn(imageRes, title, message, {}, bottom)

@Composable
private fun PageColumn(
    imageRes: Int?,
    title: String,
    message: String?,
    content: @Composable ColumnScope.() -> Unit,
    bottom: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(colorResource(R.color.new_ob_bg))) {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            if (imageRes != null) {
                Image(
                    painterResource(imageRes), contentDescription = null,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1.18f), contentScale = ContentScale.Fit,
                )
            }
            Column(Modifier.padding(horizontal = scaledDp(21))) {
                Spacer(Modifier.height(scaledDp(25)))
                PageText(title, 24, FontWeight.Bold)
                if (message != null) {
                    Spacer(Modifier.height(scaledDp(11)))
                    PageText(message, 14, FontWeight.Medium)
                }
                Spacer(Modifier.height(scaledDp(16)))
                content()
            }
        }
        Column(Modifier.padding(start = scaledDp(20), top = scaledDp(20), end = scaledDp(20), bottom = scaledDp(40))) { bottom() }
    }
}

@Composable
private fun PermissionRow(titleId: Int, messageId: Int, granted: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = scaledDp(8)).clickable(enabled = !granted) { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            PageText(stringResource(titleId), 16, FontWeight.Bold)
            PageText(stringResource(messageId), 12, FontWeight.Normal)
        }
        PageText(if (granted) "✓" else "›", 20, FontWeight.Bold)
    }
}

@Composable
private fun PageButton(text: String, onClick: () -> Unit) {
    Box(
        Modifier.fillMaxWidth().background(colorResource(R.color.main_action_button), RoundedCornerShape(scaledDp(10)))
            .clickable { onClick() }.padding(vertical = scaledDp(14)),
        contentAlignment = Alignment.Center,
    ) { PageText(text, 16, FontWeight.SemiBold) }
}

@Composable
private fun PageLink(text: String, onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = scaledDp(12)), contentAlignment = Alignment.Center) {
        PageText(text, 16, FontWeight.Medium)
    }
}

@Composable
private fun PageText(text: String, size: Int, weight: FontWeight) = Text(text, style = textStyle(size, weight))

@Composable
private fun textStyle(size: Int, weight: FontWeight) =
    TextStyle(color = colorResource(R.color.white), fontSize = size.sp, fontWeight = weight)
