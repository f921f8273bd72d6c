/*
 * Lays out a screen as a transparent Material Scaffold whose top bar, bottom bar and body are
 * built from the constructor's states and view models, then draws a loading overlay above it. The
 * list, keyword and toggle states and the selected app, keyword and search lists are each handed
 * to two of the three parts. A change made through one part is therefore seen by the other on
 * recomposition.
 */
package app.focus.lists

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import app.resources.ColorResources
import app.ui.overlay.LoadingOverlay
import app.compose.runtime.RatingState
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

class LandingScreenContent(
    private val scheduleViewModel: SchedulePageViewModel,
    private val listState: RatingState,
    private val appsState: MutableState<Any?>,
    private val keywordsState: MutableState<Any?>,
    private val toggleState: MutableState<Any?>,
    private val landingViewModel: LandingPageViewModel,
    private val onDismiss: () -> Unit,
    private val selectedApps: SnapshotStateList<String>,
    private val selectedKeywords: SnapshotStateList<String>,
    private val searchApps: SnapshotStateList<String>,
    private val headerState: MutableState<Any?>,
    private val coroutineScope: CoroutineScope,
    private val isOverlayVisible: Boolean,
    private val keywordsList: SnapshotStateList<String>,
    private val appsList: SnapshotStateList<String>,
    private val bottomSheetState: MutableState<Any?>,
    private val overlayState: State<Boolean>
) {
    /**
     * The three content objects below are rebuilt on every recomposition because none of them is
     * remembered.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {

        val topBarContent = BlocklistScreenContent(
            scheduleViewModel,
            listState,
            appsState,
            keywordsState,
            toggleState,
            landingViewModel
        )

        // The bottom bar gets the dismiss callback together with the selected apps, selected
        // keywords and search lists.
        val bottomBarContent =
            ComposableContentLambda(
                scheduleViewModel,
                onDismiss,
                selectedApps,
                selectedKeywords,
                searchApps,
                0
            )

        // Arguments bind by position and the parameter names differ: keywordsState arrives as
        // ownerState, toggleState as rowState, keywordsList as selectedKeywords, selectedApps as
        // keywordsList, selectedKeywords as searchList, bottomSheetState as dismissState and
        // searchApps as overlayList.
        val scaffoldContent = PaddedScaffoldContent(
            headerState,
            landingViewModel,
            coroutineScope,
            isOverlayVisible,
            listState,
            keywordsState,
            keywordsList,
            toggleState,
            appsList,
            selectedApps,
            selectedKeywords,
            bottomSheetState,
            searchApps
        )

        // The transparent background lets whatever is behind show through, and innerPadding is
        // forwarded so the body is not hidden under the bars.
        Scaffold(
            modifier = Modifier,
            topBar = { topBarContent(currentComposer, 0) },
            bottomBar = { bottomBarContent(currentComposer, 0) },
            backgroundColor = Color.Transparent,
            content = { innerPadding -> scaffoldContent(innerPadding) }
        )
        // Emitted after the Scaffold in the same box, so it draws on top; reading
        // overlayState.value means toggling that state recomposes here.
        val context = LocalContext.current
        val overlayColor = colorResource(ColorResources.overlay_dark_40)
        LoadingOverlay(context, overlayState.value, color = overlayColor)
    }
}
