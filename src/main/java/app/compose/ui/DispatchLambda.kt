/*
 * Packs several unrelated two-argument callbacks into one class. Each instance keeps a target
 * object and a kind code, and invoke casts the target and both arguments to the types that kind
 * expects, so a mismatched pairing fails with a cast exception. The kinds cover modifier folding,
 * rendering with skip checks, chart selection, position forwarding, registry writes and a
 * transition phase test.
 */
package app.compose.ui

import app.chart.model.ChartPoint
import chart.ChartValues
import app.chart.selection.ChartHolder
import app.chart.selection.ChartState
import app.compose.animation.PopupState
import app.compose.animation.TransitionPhase
import app.compose.platform.ComposableContent
import app.compose.runtime.ComposableFunctions
import app.compose.pointer.LayoutValue
import app.compose.registry.NodeRegistry
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import app.compose.semantics.SemanticsEntry
import app.compose.semantics.SemanticsModifier
import app.compose.window.ContentLayout
import app.compose.window.ContentWrapper
import app.compose.window.SyncIdentity
import app.gestures.PackedColor

// Two-argument callback whose behaviour is selected by [kind].
class DispatchLambda(val target: Any, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The flags argument is dropped, and only target and kind are kept.
     */
    constructor(target: ComposableFunctions, unusedFlags: Int, kind: Int) : this(target, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val outer = p1 as Modifier2
                val inner = p2 as Modifier2.Element
                val composer = target as Composer
                // In this fold step a ComposedModifier is expanded by calling its factory with the
                // empty modifier and this composer, then passed through
                // ClickModifiers.materialize; other elements are appended unchanged.
                val resolved = if (inner is ComposedModifier) {
                    ClickModifiers.materialize(composer, inner.factory(EmptyModifier.instance, composer, 0) as Modifier2)
                } else {
                    inner
                }
                return outer.then(resolved)
            }
            1 -> {
                val q = p1 as Composer
                val flags = (p2 as Number).toInt()
                val impl = q as Composer
                // Bit 0 is passed as it is, and the second argument is true unless the low two
                // bits equal 2: flags 3 gives (1, true) and flags 2 gives (0, false). When
                // skipping returns false the group end is skipped instead of rendering.
                if (impl.skipping(flags and 1, (flags and 3) != 2)) {
                    (target as ComposableFunctions).render(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Kinds 2, 6 and 7 ignore the second argument and render their target with
                // changedFlags(1).
                val q = p1 as Composer
                (p2 as Number).toInt()
                (target as ComposableContent).render(q, ComposerConstants.changedFlags(1))
                return Unit
            }
            3 -> {
                val point = p1 as ChartPoint?
                val values = p2 as ChartValues
                val holder = target as ChartHolder
                val oldState = holder.state.getValue() as ChartState
                val oldPoint = oldState.point
                // Only indices are compared, so two nulls count as equal. Old index 2 and new
                // index 5 moves the old point into previousPoint, while picking index 2 again
                // keeps the earlier previousPoint.
                if (!(point?.index == oldPoint?.index)) {
                    holder.previousPoint = oldPoint
                }
                holder.state.setValue(ChartState(point, holder.previousPoint, values))
                return Unit
            }
            4 -> {
                val value = p1 as LayoutValue
                (p2 as Number).toFloat()
                val onResult = target as (PackedColor) -> Unit
                // The position long holds x in its upper 32 bits and y in its lower 32 bits.
                val origin = value.position
                // Unpacks the two float halves and packs them again into one long
                val x = java.lang.Float.intBitsToFloat((origin shr 32).toInt())
                val y = java.lang.Float.intBitsToFloat((origin and 0xFFFFFFFFL).toInt())
                onResult.invoke(
                    PackedColor(
                        (java.lang.Float.floatToIntBits(x).toLong() shl 32) or
                            (java.lang.Float.floatToIntBits(y).toLong() and 0xFFFFFFFFL)
                    )
                )
                return Unit
            }
            5 -> {
                val q = p1 as Composer
                val flags = (p2 as Number).toInt()
                val impl = q as Composer
                if (impl.skipping(flags and 1, (flags and 3) != 2)) {
                    // On first composition the slot is Composer.Empty, so SyncIdentity.block is
                    // stored, and later recompositions reuse that same instance.
                    var emptySlot = impl.rememberedValue()
                    if (emptySlot === Composer.Empty) {
                        emptySlot = SyncIdentity.block
                        impl.updateRememberedValue(emptySlot)
                    }
                    val cast = emptySlot as (Any?) -> Unit
                    val props = EmptyModifier.instance
                    // The content lambda is read from the state on every run, so its current value
                    // is used.
                    android.support.v4.media.session.a.A(
                        SemanticsModifier.semantics(props, false, cast),
                        (target as MutableState<*>).getValue() as (Composer, Int) -> Unit,
                        impl,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val q = p1 as Composer
                (p2 as Number).toInt()
                (target as ContentLayout).render(q, ComposerConstants.changedFlags(1))
                return Unit
            }
            7 -> {
                val q = p1 as Composer
                (p2 as Number).toInt()
                (target as ContentWrapper).render(q, ComposerConstants.changedFlags(1))
                return Unit
            }
            8 -> {
                // A null entry is passed to the registry unchanged.
                val index = (p1 as Number).toInt()
                val entry = p2 as SemanticsEntry?
                (target as NodeRegistry).put(index, entry)
                return Unit
            }
            else -> {
                // Every kind not matched above lands here. It returns true only when both phases
                // are PostExit and the popup transition is not active, and any other pair gives
                // false.
                val first = p1 as TransitionPhase
                val second = p2 as TransitionPhase
                val postExit = TransitionPhase.PostExit
                return if (first == postExit && second == postExit) (target as PopupState).transition.active.not() else false
            }
        }
    }
}
