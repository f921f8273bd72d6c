/*
 * Composes one OptionRow and picks one of two replace groups by whether offset is specified. With
 * an offset, it creates or reuses a layout node whose linear measure policy is arranged to the end
 * or start according to alignEnd. It pads the caller's modifier by the offset's x and y and
 * renders the row inside that node. Without an offset, it renders the row directly with the
 * caller's modifier. On both paths the click callback is remembered against state.
 */
package app.ui.components2

import layout.PaddingKt
import layout.Arrangements
import layout.LinearMeasurePolicies
import node.NodeSetters
import androidx.compose.runtime.Composer
import runtime.ComposerStatics as ComposerKeys
import runtime.currentCompositionLocalMap
import runtime.Updater
import app.compose.ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.Modifier
import units.DpOffsets
import app.compose.update.CompositeKeyHashes as KeyHashUpdater

/**
 * Composable content showing an [OptionRow]; with a specified [offset] the row is
 * wrapped in a padded layout node.
 */
class OffsetItemLambda(
    @JvmField val offset: Long,
    @JvmField val alignEnd: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val state: OptionState,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val changed = (changedArg as Number).toInt()
        // When the low two bits equal 2, nothing changed, so changed = 2 gives false and changed =
        // 3 gives true.
        val shouldRun = (changed and 3) != 2
        val forceBit = changed and 1
        val composer = composerArg as Composer
        if (composer.shouldExecute(shouldRun, forceBit)) {
            val offset = this.offset
            val empty = ComposerKeys.empty
            val state = this.state
            val alignEnd = this.alignEnd
            // Packed value of an unspecified offset.
            if (offset != 9205357640488583168L) {
                // The two branches use distinct group keys so their remembered slots stay separate
                // when the offset switches between specified and unspecified.
                composer.startReplaceGroup(3458246)
                val arrangement = if (alignEnd) Arrangements.end else Arrangements.start
                val x = DpOffsets.x(offset)
                val y = DpOffsets.y(offset)
                // The offset's x and y become the first two padding values, and the other two are
                // zero.
                val padded = PaddingKt.padding(this.modifier, x, y, 0.0f, 0.0f, 12)
                val measurePolicy = LinearMeasurePolicies.measurePolicy(arrangement, Alignments.defaultCross, composer, 0)
                val keyHash = composer.compoundKeyHash
                // Folds the 64-bit hash to an Int by xoring its halves, so 0x100000002 becomes 3.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composer, padded)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                // A new node is created only while inserting; otherwise the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                Updater.set(composer, locals, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the stored
                // value.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    KeyHashUpdater.updateKeyHash(hash, composer, hash, setKeyHash)
                }
                Updater.set(composer, materialized, NodeSetters.setModifier)
                val stateChanged = composer.changed(state)
                var onClick = composer.rememberedValue()
                // The callback is rebuilt only when state changed or nothing is remembered yet, so
                // recompositions with the same state keep one instance.
                if (stateChanged || onClick === empty) {
                    onClick = OptionClickLambda(state, 0)
                    composer.updateRememberedValue(onClick)
                }
                // The padding already sits on the parent node, so the row gets an empty modifier.
                OptionRow.render(6, composer, onClick as Function0<*>, EmptyModifier.INSTANCE, alignEnd)
                // Closes the node opened by startReusableNode, and must come before the group
                // ends.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(4389176)
                val stateChanged = composer.changed(state)
                var onClick = composer.rememberedValue()
                if (stateChanged || onClick === empty) {
                    onClick = OptionClickLambda(state, 1)
                    composer.updateRememberedValue(onClick)
                }
                // Here the caller's modifier goes straight onto the row.
                OptionRow.render(0, composer, onClick as Function0<*>, this.modifier, alignEnd)
                composer.endReplaceGroup()
            }
        } else {
            // Keeps the previous output when no input changed.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
