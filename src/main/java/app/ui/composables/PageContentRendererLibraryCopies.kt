package app.ui.composables

import app.compose.runtime.ComposerConstants
import app.compose.ui.ModifierCompanion
import draw.DrawContent
import handlers.StateAction
import app.compose.groups.ComposerGroups as KeyHashUpdater
import lambdas.ComposableLambda
import layout.BoxPolicies
import androidx.compose.foundation.layout.PaddingValues
import node.NodeSetters
import overlay.BoundsCallback
import overlay.OverlayHost
import refs.SheetAlignments
import kotlin.jvm.internal.PropertyReference0Impl
import androidx.compose.runtime.Composer
import g1.a1_2 as MutableState
import runtime.Updater as Updaters
import sheet.SheetDefaults
import sheet.SheetState
import app.compose.ui.Alignments
import ui.Modifier
import ui.ModifierMaterializer

/**
 * PageContentRendererAppKinds' pages 3 and 8, split off, lines intact (r32-facades): page 3 a copy of
 * material3's modal bottom sheet container (the "Container" layout id, a draw of the sheet's offset
 * over SheetState, SheetDefaults and the window insets padding, around the sheet content), page 8 a
 * copy of a popup host's anchor box (the content's bounds recorded through onGloballyPositioned,
 * then the overlay). Library internals, out for good (left-out.txt); nothing constructs it.
 */
class PageContentRendererLibraryCopies(stateHolder: MutableState, argument: Any?, viewModel: Any?, secondArgument: Any?, pageIndex: Int) :
    PageContentRendererAppKinds(stateHolder, argument, viewModel, secondArgument, pageIndex) {

    override fun invoke(p1: Any, p2: Any) {
        val emptyMarker = ComposerConstants.empty
        val baseModifier = ModifierCompanion.instance
        when (pageIndex) {
            3 -> {
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // This is true unless the low two bits equal 2. shouldExecute also receives bit 0,
                // and a false result skips the group.
                val parametersChanged = (changedFlags and 3) != 2
                val impl = composer as Composer
                if (impl.shouldExecute(parametersChanged, changedFlags and 1)) {
                    val containerModifier = androidx.compose.ui.layout.a.c(baseModifier, "Container")
                    // This passes a reference to stateHolder's value getter into DrawContent, not
                    // a value read now.
                    val valueReference = PropertyReference0Impl(stateHolder, MutableState::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    // argument must be a SheetState here, and viewModel a PaddingValues.
                    val alignment = SheetAlignments.of(argument as SheetState)
                    val padding = viewModel as PaddingValues
                    val inset = SheetDefaults.inset
                    val drawnModifier = androidx.compose.ui.draw.a.c(containerModifier, DrawContent(valueReference, padding, alignment, 6))
                    // secondArgument is the child content. It is invoked below with the composer
                    // and a 0 flags value.
                    val content = secondArgument as Function2<Any?, Any?, Any?>
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, true)
                    val boxKey = Updaters.currentKeyHash(impl)
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(impl, drawnModifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, boxPolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(impl, boxLocals, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != boxKey) {
                        KeyHashUpdater.updateKeyHash(boxKey, impl, boxKey, setKeyHash)
                    }
                    Updaters.set(impl, boxMaterialized, NodeSetters.setModifier)
                    // Content runs before end(true), so everything it emits becomes children of
                    // this box. It receives 0 as its changed flags.
                    content.invoke(impl, 0)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                val parametersChanged = (changedFlags and 3) != 2
                val impl = composer as Composer
                if (impl.shouldExecute(parametersChanged, changedFlags and 1)) {
                    val outerModifier = argument as Modifier
                    var onBounds = impl.rememberedValue()
                    // This is remembered without any key check. The callback built on first
                    // composition stays, even if stateHolder later differs.
                    if (onBounds === emptyMarker) {
                        onBounds = BoundsCallback(stateHolder, 0)
                        impl.updateRememberedValue(onBounds)
                    }
                    // The bounds callback is attached to the outer modifier before materialize, so
                    // it applies to this box node.
                    val measuredModifier = androidx.compose.ui.layout.a.d(outerModifier, onBounds as Function1<Any?, Unit>)
                    val content = viewModel as ComposableLambda
                    val overlay = secondArgument as OverlayHost
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, true)
                    val boxKeyLong = impl.compoundKeyHash
                    val boxKey = (boxKeyLong xor (boxKeyLong ushr 32)).toInt()
                    val boxLocals = impl.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(impl, measuredModifier)
                    val factory = NodeSetters.factory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(impl, boxPolicy, NodeSetters.setMeasurePolicy)
                    Updaters.set(impl, boxLocals, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != boxKey) {
                        KeyHashUpdater.updateKeyHash(boxKey, impl, boxKey, setKeyHash)
                    }
                    Updaters.set(impl, boxMaterialized, NodeSetters.setModifier)
                    content.invoke(impl, 0)
                    var onDismiss = impl.rememberedValue()
                    // As with onBounds, this is created once per slot and never rebuilt from later
                    // values of stateHolder.
                    if (onDismiss === emptyMarker) {
                        onDismiss = StateAction(stateHolder, 27)
                        impl.updateRememberedValue(onDismiss)
                    }
                    // The overlay is emitted after content inside the same box, so it comes last
                    // in that box's child order.
                    overlay.Overlay(onDismiss as () -> Unit, impl, 6)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> super.invoke(p1, p2)
        }
    }
}
