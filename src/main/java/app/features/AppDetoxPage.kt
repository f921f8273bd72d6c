package app.features

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.features.appdetox.AppDetoxBackAction
import app.lambdas.LandingSheetContent
import detoxpages.AppDetoxMode
import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import app.detox2.AppDetoxState
import app.detox2.AppDetoxUtils
import com.airbnb.mvrx.compose.collectAsState
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * The app detox page (bottom-bar "App limit"): LandingPageContent2's branch 1 over the states it
 * takes, each remembered here. The chosen apps, the stored limits and the limit being edited
 * follow the app detox view model's state; the edited limit fills the sheet's form (its apps too), and the new limit starts with the app's default emoji, no
 * name, every weekday, no times and no apps. The landing's create-app-detox sheet (DetoxSheets) draws the
 * same form with the sheet's [scope] and [sheetState].
 */
@Composable
fun AppDetoxPage(
    appDetoxViewModel: AppDetoxViewModel, landingPageViewModel: LandingPageViewModel,
    scope: CoroutineScope = rememberCoroutineScope(), sheetState: SnackbarHostState? = null,
) {
    // The sheet hands in the landing's snackbar state, which the landing shows; the page shows its own.
    val snackbarState = sheetState ?: remember { SnackbarHostState() }
    val context = LocalContext.current
    val reviewManager = remember { com.google.android.play.core.review.b_2(review.ReviewBackend(context)) }
    val detoxState = appDetoxViewModel.collectAsState()
    val emoji = remember { mutableStateOf("\ud83c\udfaf") }
    val selectedApps = remember { mutableStateOf<List<AppUsageInfo>>(emptyList()) }
    val storedItems = remember { mutableStateOf<List<AppDetoxItemModel>>(emptyList()) }
    val editedItem = remember { mutableStateOf<AppDetoxItemModel?>(null) }
    selectedApps.value = detoxState.value.selectedApps
    storedItems.value = detoxState.value.appDetoxList.orEmpty()
    // Only the sheet edits: the page's form stays the new limit's (a sheet left unsaved keeps the edited limit picked),
    // and only while the limit is stored (a deleted one stays picked as well: the sheet is then a new limit's).
    editedItem.value = detoxState.value.selectedAppDetoxForEdit?.takeIf { edited -> sheetState != null && storedItems.value.any { it._id == edited._id } }
    val name = remember { mutableStateOf(TextFieldValue("")) }
    val appLimit = remember { mutableStateOf(0L) }
    val afterLimit = remember { mutableStateOf(0L) }
    val mode = remember { mutableStateOf(false) }
    val days = remember { mutableStateListOf(0, 1, 2, 3, 4, 5, 6) }
    // The limit being edited fills the form; without one the form is the new limit's. The sheet keeps
    // this content composed once hidden, so there the form is filled again on each opening; the page's,
    // once a limit is stored (its Save) and each time the sheet opens or closes.
    val sheetOpen = landingPageViewModel.collectAsState(app.landing2.LandingPageState::isBottomSheetOpen).value
    LaunchedEffect(editedItem.value, sheetOpen, storedItems.value.size.takeIf { sheetState == null }) {
        val edited = editedItem.value
        emoji.value = edited?.appDetoxEmoji?.ifEmpty { null } ?: "\ud83c\udfaf"
        name.value = TextFieldValue(edited?.appDetoxName ?: "")
        appLimit.value = edited?.blockTiming ?: 0L
        afterLimit.value = edited?.blockUntil ?: 0L
        days.clear()
        days.addAll(edited?.let { item -> item.daysOfWeek.toString().mapNotNull { it.digitToIntOrNull()?.minus(1) }.filter { it in 0..6 } } ?: (0..6).toList())
        // The chosen apps are both forms': the open sheet's form takes them (also drawn again under a rotation), the page's once it closes.
        if ((sheetState != null) == sheetOpen) appDetoxViewModel.onSelectedAppsChanged(edited?.let(AppDetoxUtils::packagesOf).orEmpty())
    }
    val itemsSource = remember { emptyList<Any>() }
    val page = remember(appDetoxViewModel, landingPageViewModel) {
        LandingPageContent2(
            emoji, context, appDetoxViewModel, selectedApps, storedItems, landingPageViewModel, reviewManager, scope, snackbarState,
            name, appLimit, afterLimit, editedItem, days, itemsSource, mode,
        )
    }
    // The first commit's detox sheet (LandingSheetContent 3) shows, in place of the form, the page that
    // AppDetoxState.innerAppDetoxPages names (the apps, the time limit, the block time, remove limit)
    // while AppDetoxState.isBottomSheetOpen; the back leaves it (AppDetoxBackAction). It is drawn once:
    // by the open sheet's form, else by the page's.
    val detoxPage = remember { mutableStateOf<Any?>(null) }
    detoxPage.value = detoxState.value.innerAppDetoxPages
    // A closing of the landing's sheet over one of these pages (a swipe down) leaves it, as the schedule form's selection
    // is left: the page beneath, which shows them too, and the next opening show the form.
    if (sheetState != null) LaunchedEffect(sheetOpen) { if (!sheetOpen) appDetoxViewModel.toggleDetoxMode(false) }
    // In the landing's sheet the system back leaves it (the first commit's CreateAppDetoxPage back, LandingAppDetoxAction 2).
    if (sheetState != null) shared.SheetBackHandler(landingPageViewModel) { app.detox.actions.LandingAppDetoxAction(appDetoxViewModel, landingPageViewModel).invoke() }
    Box {
        if (detoxState.value.isBottomSheetOpen && (sheetState != null) == sheetOpen) {
            BackHandler(onBack = AppDetoxBackAction(appDetoxViewModel, when (detoxPage.value) { AppDetoxMode.APP_SELECTION -> 0; AppDetoxMode.REMOVE_LIMIT -> 1; else -> 2 }) as () -> Unit)
            @Suppress("UNCHECKED_CAST")
            LandingSheetContent(
                appDetoxViewModel, landingPageViewModel, appLimit as MutableState<Any?>, days, afterLimit as MutableState<Any?>, scope,
                snackbarState, detoxPage, editedItem as MutableState<Any?>,
            ).invoke(e0.s_2.a, currentComposer, 0)
        } else page.invoke(currentComposer, 0)
        if (sheetState == null) SnackbarHost(snackbarState, Modifier.align(Alignment.BottomCenter))
    }
}
