package app.lambdas

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import launcher.ResultLauncher
import app.animation2.ComposeAnimationSpecs
import app.animation2.TagsListLambda
import app.blocking.ItemContentLambda
import app.compose.content.ScreenContentLambda
import composable.ComposableLambda
import app.features.ComposeLambda
import app.friends.FollowTagLambda
import app.friends.LandingCardLambdas
import layout.BoxLayout
import app.layout.BoxMeasurePolicy
import app.compose.util.startMessageFlow
import app.ui.composables.LambdaDispatcher
import kotlin.jvm.internal.Ref
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel


// Split off SessionListContent.kt: its variant 1, a copy of Compose's Box measure policy
// internals (each measured child placed with the box's alignment, over BoxMeasurePolicy and
// BoxLayout.placeWithAlignment, which no file declares). Nothing constructs it; it stays out for good.

class SessionListContentLibraryCopies private constructor(
    index: Int,
    rowPositions: Any?,
    columnPositions: Any?,
    groupedSizes: Any?,
    row: Any?,
    column: Any?,
    parentData: Any?
) : SessionListContent(index, rowPositions, columnPositions, groupedSizes, row, column, parentData) {

    /**
     * Variant 1. The last two fields are swapped relative to the parameters: paddingValues→column
     * and verticalAlignment→parentData. Branch 1 reads them back that way.
     */
    constructor(
        sizedArray: Array<Placeable?>,
        positions: List<*>,
        measureScope: MeasureScope,
        horizontalAlignment: Ref.IntRef,
        verticalAlignment: Ref.IntRef,
        paddingValues: BoxMeasurePolicy
    ) : this(1, sizedArray, positions, measureScope, horizontalAlignment, paddingValues, verticalAlignment)

    override fun invoke(p1: Any?): Any? {

        return when (index) {
            // Places each child of a box layout
            1 -> {
                val sizedArray = rowPositions as Array<Placeable?>
                val positions = columnPositions as List<*>
                val measureScope = groupedSizes as MeasureScope
                val horizontalAlignment = row as Ref.IntRef
                val verticalAlignment = parentData as Ref.IntRef
                val paddingValues = column as BoxMeasurePolicy
                val density = p1 as Placeable.PlacementScope

                // i walks positions in step with sizedArray. positions must hold at least as many
                // entries as sizedArray, or positions[i] throws.
                var i = 0
                for (placeable in sizedArray) {
                    // A null slot in sizedArray fails the non-null cast, so every child must be
                    // measured before placement runs. The alignments are read from the IntRefs
                    // now, at placement, so writes made after construction are seen.
                    BoxLayout.placeWithAlignment(
                        density,
                        placeable as Placeable,
                        positions[i] as Measurable,
                        measureScope.layoutDirection,
                        horizontalAlignment.element,
                        verticalAlignment.element,
                        paddingValues.alignment
                    )
                    i++
                }
                Unit
            }

            else -> super.invoke(p1)
        }
    }
}
