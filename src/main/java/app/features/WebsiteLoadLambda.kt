/*
 * Runs one sheet action on the captured view model, chosen by an integer variant: show, hide, or
 * animate to Expanded or HalfExpanded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.features

import kotlinx.coroutines.CoroutineScope
import app.nav.t1_2
import app.nav.u1_2

class WebsiteLoadLambda(
    private val variant: Int,
    private val viewModel: t1_2
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read; only variant decides which view model call runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0, 2, 4, 6, 8, 9 -> viewModel.show()
            1, 3, 5, 7, 10, 11, 12 -> viewModel.hide()
            13 -> {
                // Only animate when the sheet has an anchor for the target value
                if (viewModel.anchoredDraggableState.anchors.hasAnchorFor(u1_2.Expanded)) {
                    viewModel.animateTo(u1_2.Expanded)
                }
            }
            else -> {
                // Every variant not listed above, such as 14 or -1, lands here and animates only
                // if a HalfExpanded anchor exists, otherwise doing nothing.
                if (viewModel.anchoredDraggableState.anchors.hasAnchorFor(u1_2.HalfExpanded)) {
                    viewModel.animateTo(u1_2.HalfExpanded)
                }
            }
        }
    }
}
