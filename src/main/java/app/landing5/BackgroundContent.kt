/*
 * Composes the landing screen frame from a Material Scaffold whose top bar, bottom bar and body
 * are supplied by other composables, then adds a loading overlay. The caller owns all state
 * holders and snapshot lists; they are passed down by reference, so a change made in one slot (for
 * example `selectedApps` edited in the body) is seen in the bottom bar on the next recomposition.
 * The Scaffold's insets reach the body as `padding`, and the overlay is emitted after the whole
 * Scaffold.
 */
package app.landing5

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.appusage.AppInfo
import app.friends.TrialScreenContent
import app.landing2.KeywordPredefine
import app.landing2.Website
import app.landing5.SyncUserProfileContinuation
import app.ui.components2.UiHelpers.getThemeColor
import app.ui.components2.showOverlay
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.R
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The search query, sheet flags and selection lists are passed in as the same mutable objects
 * rather than copies, so children read and write the caller's state directly.
 */
@Composable
fun BackgroundContent(
    isSearchActive: Boolean,
    viewModel: LandingPageViewModel,
    focusSessionViewModel: FocusSessionViewModel,
    scrollState: MutableFloatState,
    searchQuery: MutableState<String>,
    appSelectionSheetState: MutableState<Boolean>,
    keywordSheetState: MutableState<Boolean>,
    selectedApps: SnapshotStateList<AppInfo>,
    selectedKeywords: SnapshotStateList<KeywordPredefine>,
    selectedWebsites: SnapshotStateList<Website>,
    websiteSheetState: MutableState<Boolean>,
    listState: State<Boolean>,
    coroutineScope: CoroutineScope,
    isOverlayVisible: Boolean,
    userAddedKeywords: SnapshotStateList<KeywordPredefine>,
    userSelectedWebsites: SnapshotStateList<Website>,
    searchBarState: MutableState<Boolean>,
    focusBarState: State<Boolean>
) {
    // The transparent background lets whatever the caller draws behind this composable show
    // through the Scaffold. `selectedApps`, `selectedKeywords` and `selectedWebsites` go to both
    // the bottom bar and the body, so both stay driven by one source. The overlay call below reads
    // `focusBarState.value` during composition, which subscribes this composable to that state, so
    // it recomposes whenever the value flips.
    Scaffold(
        modifier = Modifier,
        topBar = {
            SyncUserProfileContinuation(
                isSearchActive = isSearchActive,
                viewModel = viewModel,
                focusSessionViewModel = focusSessionViewModel,
                scrollState = scrollState,
                searchQuery = searchQuery,
                appSelectionSheetState = appSelectionSheetState,
                keywordSheetState = keywordSheetState,
            )
        },
        bottomBar = {
            TrialScreenContent(
                isSearchActive = isSearchActive,
                focusSessionViewModel = focusSessionViewModel,
                selectedApps = selectedApps,
                selectedKeywords = selectedKeywords,
                selectedWebsites = selectedWebsites,
            )
        },
        backgroundColor = Color.Transparent,
        content = { padding ->
            LandingContent(
                padding = padding,
                isSearchActive = isSearchActive,
                websiteSheetState = websiteSheetState,
                listState = listState,
                viewModel = viewModel,
                coroutineScope = coroutineScope,
                isOverlayVisible = isOverlayVisible,
                scrollState = scrollState,
                appSelectionSheetState = appSelectionSheetState,
                userAddedKeywords = userAddedKeywords,
                keywordSheetState = keywordSheetState,
                userSelectedWebsites = userSelectedWebsites,
                selectedApps = selectedApps,
                selectedKeywords = selectedKeywords,
                searchBarState = searchBarState,
                selectedWebsites = selectedWebsites,
            )
        }
    )
    // Overlay
    showOverlay(
        context = LocalContext.current,
        isLoading = focusBarState.value,
        overlayColor = getThemeColor(R.color.overlay_dark_40)
    )
}
