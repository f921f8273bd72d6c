/*
 * Lays out the scrollable landing body inside the Scaffold's content slot and places a loading
 * overlay over it. A Box holds a LazyColumn whose item content comes from
 * `SubmitInvitationContinuation`. That function returns the `LazyListScope` lambda rather than
 * emitting UI itself, and it receives every state holder unchanged. The overlay follows the
 * LazyColumn inside the Box, so it stacks above the list and is driven by the plain
 * `isOverlayVisible` flag from the caller.
 */
package app.landing5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.appusage.AppInfo
import app.landing2.KeywordPredefine
import app.landing2.Website
import app.ui.components2.UiHelpers.getThemeColor
import app.ui.components2.showOverlay
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * Landing page content.
 */
@Composable
fun LandingContent(
    padding: PaddingValues,
    isSearchActive: Boolean,
    websiteSheetState: MutableState<Boolean>,
    listState: State<Boolean>,
    viewModel: LandingPageViewModel,
    coroutineScope: CoroutineScope,
    isOverlayVisible: Boolean,
    scrollState: MutableFloatState,
    appSelectionSheetState: MutableState<Boolean>,
    userAddedKeywords: SnapshotStateList<KeywordPredefine>,
    keywordSheetState: MutableState<Boolean>,
    userSelectedWebsites: SnapshotStateList<Website>,
    selectedApps: SnapshotStateList<AppInfo>,
    selectedKeywords: SnapshotStateList<KeywordPredefine>,
    searchBarState: MutableState<Boolean>,
    selectedWebsites: SnapshotStateList<Website>,
) {

    // Modifier order matters here: the height is capped at 90% before the Scaffold padding is
    // applied, so the padding is taken out of that reduced area. For example, with 800dp
    // available, the Box is 720dp tall; top and bottom insets of 56dp and 80dp then leave 584dp
    // for the list.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f) // 90% of the available height
            .padding(padding)
    ) {
        // `SubmitInvitationContinuation` runs during composition and its result is used directly
        // as the LazyColumn's `LazyListScope.() -> Unit` content. The items it builds therefore
        // share the caller's sheet flags, scroll state and selection lists.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = SubmitInvitationContinuation(
                scrollState = scrollState,
                isSearchActive = isSearchActive,
                appSelectionSheetState = appSelectionSheetState,
                userAddedKeywords = userAddedKeywords,
                keywordSheetState = keywordSheetState,
                userSelectedWebsites = userSelectedWebsites,
                websiteSheetState = websiteSheetState,
                listState = listState,
                selectedApps = selectedApps,
                viewModel = viewModel,
                selectedKeywords = selectedKeywords,
                coroutineScope = coroutineScope,
                searchBarState = searchBarState,
                selectedWebsites = selectedWebsites,
            )
        )
        // Overlay
        showOverlay(context = LocalContext.current,
            isLoading = isOverlayVisible,
            overlayColor = getThemeColor(R.color.overlay_dark_40))
    }
}
