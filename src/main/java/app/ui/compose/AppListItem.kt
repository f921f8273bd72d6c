/*
 * Draws one row of the endless picker list: an outer full-width box, itemSpacing dp tall, that
 * centers an inner rounded pill holding the item's label. The row whose index equals the list
 * state's firstVisibleItemIndex gets a tinted background, a faint border and the selected text
 * style; all others stay transparent with the default style. A remembered setter feeds the row's
 * layout position into the selection state. Nodes are emitted by hand, with start and end calls
 * that must stay balanced.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import node.NodeSetters as ComposeUiNode
import androidx.compose.ui.unit.Dp
import app.compose.util.ComposerOutlines
import app.ui.composables.StateSetterLambda as MutableStateSetter
import app.screen.dimen.ScreenScaleDp as ScreenScale
import app.ui.modifiers.ItemModifierFactory
import app.ui.theme.ItemTextStyles
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.R

/**
 * Field names differ from use: labelStyle is the list state that picks the selected row,
 * labelProvider turns an item into its label, and colorsState holds the two text styles.
 */
class AppListItem(
    private val items: List<*>,
    private val itemSpacing: Float,
    private val selectionState: MutableState<*>,
    private val detoxScope: CoroutineScope,
    private val labelStyle: LazyListState,
    private val labelProvider: Function1<Any?, Any?>,
    private val colorsState: ItemTextStyles
) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When the caller has not already settled whether index changed, this asks the composer
        // and records the answer in the change bits.
        val dirty = if (changed and 0x30 == 0) {
            changed or (if (composer.changed(index)) 32 else 16)
        } else {
            changed
        }
        // The body is skipped only when the bits show no relevant change and the composer allows
        // skipping; the previous output then stays.
        if (dirty and 0x91 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Wraps the unbounded row index onto the list: row 10 of a 4-item list shows items[2].
            // items must not be empty, since modulo by zero throws.
            val position = index % items.size
            val center = Alignment.Center
            val rowModifier = Modifier.fillMaxWidth(1f).height(Dp(itemSpacing))
            composer.startReplaceGroup(-240129898)
            // The setter is remembered in its own replace group, so one instance is kept across
            // recompositions and onGloballyPositioned gets the same callback each time.
            var onPositioned = composer.rememberedValue()
            if (onPositioned === Composer.Empty) {
                onPositioned = MutableStateSetter(selectionState as MutableState<Any?>, 16)
                composer.updateRememberedValue(onPositioned)
            }
            composer.endReplaceGroup()
            val itemModifier = rowModifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
                .composed(
                    factory = ItemModifierFactory(detoxScope, labelStyle, index)
                        as (@Composable Modifier.() -> Modifier)
                )

            // Outer box node
            val measurePolicy = e0.m_2.d(center, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(itemModifier)
            val nodeFactory = ComposeUiNode.Constructor
            // Creates the layout node on first insertion and reuses the existing one otherwise;
            // the matching endNode is at the end of this method.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.set(composer, measurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.set(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposerOutlines.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.set(composer, materialized, setModifier)

            // The first visible item is shown as selected
            val selected = index == labelStyle.firstVisibleItemIndex
            composer.startReplaceGroup(-2142450210)
            // Each color sits in its own replace group, so toggling selection only changes that
            // group's content.
            val backgroundColor = if (selected) {
                Color(w0.a0_2.l(composer, R.color.day_week_toggle_background).toULong()).copy(alpha = 0.09f)
            } else {
                Color.Transparent
            }
            composer.endReplaceGroup()
            val backgroundModifier = Modifier.background(
                backgroundColor,
                RoundedCornerShape(ScreenScale.scaledDp(9))
            )
            // The pill is 90 by 40 scaled dp, with a 2 scaled dp border and 9 scaled dp corners on
            // both the fill and the border.
            val borderWidth = ScreenScale.scaledDp(2)
            composer.startReplaceGroup(-2142439703)
            val borderColor = if (selected) {
                Color(w0.a0_2.l(composer, R.color.white).toULong()).copy(alpha = 0.09f)
            } else {
                Color.Transparent
            }
            composer.endReplaceGroup()
            val pillModifier = backgroundModifier
                .border(borderWidth, borderColor, RoundedCornerShape(ScreenScale.scaledDp(9)))
                .width(ScreenScale.scaledDp(90))
                .height(ScreenScale.scaledDp(40))

            // Inner box node
            val innerMeasurePolicy = e0.m_2.d(center, false)
            val innerKeyHash = composer.compositeKeyHashCode.hashCode()
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerMaterialized = composer.materialize(pillModifier)
            // The inner node is opened inside the outer one, so the pill and label are children of
            // the row box.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, innerMeasurePolicy, setMeasurePolicy)
            Updater.set(composer, innerLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                ComposerOutlines.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            Updater.set(composer, innerMaterialized, setModifier)

            // labelProvider must return a String for the item, or this cast throws.
            val label = labelProvider.invoke(items[position]) as String
            val firstVisibleIndex = labelStyle.firstVisibleItemIndex
            val styles = colorsState
            // The style test reads firstVisibleItemIndex again and uses the same comparison as the
            // background and border above, so text and pill agree on which row is selected.
            x0.i4_2.b(
                label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                if (index == firstVisibleIndex) styles.selectedStyle else styles.defaultStyle,
                composer, 0, 0, 65534
            )
            // The first endNode closes the inner pill and the second the outer row, pairing with
            // the two startReusableNode calls.
            composer.endNode()
            composer.endNode()
        }
    }
}
