/*
 * Fills the Scaffold body. Inside a box padded by the bars' insets, it shows a sheet panel whose
 * item clicks go to a list-content builder, then a loading overlay on top. The builder is created
 * from the constructor's states and lists and is kept across recompositions.
 */
package app.focus.lists

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import app.community.post.SheetPanel
import app.resources.ColorResources
import app.ui.overlay.LoadingOverlay
import app.compose.runtime.i2_2
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

class PaddedScaffoldContent(
    private val scrollState: MutableState<Any?>,
    private val viewModel: LandingPageViewModel,
    private val coroutineScope: CoroutineScope,
    private val isOverlayVisible: Boolean,
    private val listState: i2_2,
    private val ownerState: MutableState<Any?>,
    private val selectedKeywords: SnapshotStateList<String>,
    private val rowState: MutableState<Any?>,
    private val appsList: SnapshotStateList<String>,
    private val keywordsList: SnapshotStateList<String>,
    private val searchList: SnapshotStateList<String>,
    private val dismissState: MutableState<Any?>,
    private val overlayList: SnapshotStateList<String>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // padding is the Scaffold's innerPadding; applying it keeps the panel and overlay clear of
        // both bars.
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Keyed only on scrollState, viewModel and coroutineScope, so new values for any other
            // constructor field do not recreate the builder, which keeps the instances it first
            // received.
            val listContent = remember(scrollState, viewModel, coroutineScope) {
                LazyListContentBuilder(
                    listState,
                    ownerState,
                    selectedKeywords,
                    rowState,
                    appsList,
                    scrollState,
                    keywordsList,
                    viewModel,
                    searchList,
                    coroutineScope,
                    dismissState,
                    overlayList
                )
            }
            // An unchecked cast: the builder must be usable as a one-argument function, otherwise
            // this throws ClassCastException at runtime.
            @Suppress("UNCHECKED_CAST")
            SheetPanel(Modifier.fillMaxWidth(), onItemClick = listContent as Function1<Any?, Any?>)
            val context = LocalContext.current
            val overlayColor = colorResource(ColorResources.overlay_dark_40)
            // isOverlayVisible is a plain Boolean fixed at construction, so the overlay changes
            // only when a new instance is built with another value.
            LoadingOverlay(context, isOverlayVisible, color = overlayColor)
        }
    }
}
