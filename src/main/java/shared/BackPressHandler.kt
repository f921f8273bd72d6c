package shared

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.airbnb.mvrx.compose.collectAsState

/**
 * The system back runs [onBack] (activity-compose BackHandler). [default] is where the compiled
 * call left BackHandler's enabled argument to its default, so the handler is always enabled.
 */
@Composable
fun BackPressHandler(default: Boolean, onBack: () -> Any?) = BackHandler(true) { onBack() }

/**
 * The system back of a page in the landing's bottom sheet: [onBack] runs only while that sheet is
 * open, since the landing's modal sheet keeps its content composed once hidden.
 */
@Composable
fun SheetBackHandler(landingViewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel, onBack: () -> Any?) =
    BackHandler(landingViewModel.collectAsState(app.landing2.LandingPageState::isBottomSheetOpen).value) { onBack() }

/** Runs [onOpen] each time the landing's bottom sheet opens (its content stays composed once hidden). */
@Composable
fun SheetOpenEffect(landingViewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel, onOpen: () -> Unit) {
    val sheetOpen = landingViewModel.collectAsState(app.landing2.LandingPageState::isBottomSheetOpen).value
    LaunchedEffect(sheetOpen) { if (sheetOpen) onOpen() }
}
