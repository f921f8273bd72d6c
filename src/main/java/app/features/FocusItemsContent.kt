/*
 * Shows the focus items for one case. Case 0 passes the current list to
 * GrayishLookWebsitesContent, and any other case passes it to GrayishLookKeywordsContent. Each
 * gets a FocusSessionClickHandler built with index 0 or 1. A 16 unit vertical space follows either
 * section.
 */
package app.features

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.schedule3.GrayishLookKeywordsContent
import app.schedule3.GrayishLookWebsitesContent
import app.ui.util.ComposeHelpers.VerticalSpace
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

internal class FocusItemsContent(
    val focusViewModel: FocusSessionViewModel,
    val landingViewModel: LandingPageViewModel,
    val itemsState: State<List<String>>,
    val caseIndex: Int,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope): Unit = with(lazyItemScope) {
        // Reading itemsState.value during composition subscribes this call to the state, so a new
        // list recomposes the section.
        val currentItems = itemsState.value
        // Case 0 shows the website section, every other case the second section.
        when (caseIndex) {
            0 -> {
                // Keyed on both view models, so the handler is rebuilt only when either instance
                // changes and not on every recomposition.
                val focusItemsAction =
                    remember(focusViewModel, landingViewModel) {
                        FocusSessionClickHandler(0, focusViewModel, landingViewModel)
                    }

                GrayishLookWebsitesContent(
                    items = currentItems,
                    onClick = focusItemsAction,
                )
            }
            else -> {
                val focusItemsAction =
                    remember(focusViewModel, landingViewModel) {
                        FocusSessionClickHandler(1, focusViewModel, landingViewModel)
                    }

                GrayishLookKeywordsContent(focusItemsAction, currentItems)
            }
        }

        VerticalSpace(16, Modifier)
    }
}
