/*
 * Draws a surface-like container as a composable function of a composer and a change mask. The
 * fill color is the tint, or the palette surface blended with the surface tint by elevation when
 * the tint equals the surface and tonal elevation is on. The modifier chain is then built from the
 * caller's modifier, an optional shadow, the color, a rectangle clip, semantics and pointer input,
 * and is applied to a reusable box node whose children come from content.
 */
package app.compose.screens

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import composables.ComposableBlock
import callbacks.SemanticsBlock
import draw.ClipModifiers
import foundationlayout.BoxPolicies
import graphics.ColorMath
import graphics.ColorOps
import node.NodeSetters
import platform.PlatformLocals
import pointerinput.PointerInputModifiers
import androidx.compose.runtime.Composer
import runtime.ComposerStatics
import runtime.Updater
import semantics.SemanticsModifiers
import app.compose.ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import ui.UiModifier
import units.DensityApi
import units.DpOps
import util.ComposeHelpers

/**
 * Composable surface block that picks a fill color, adds a shadow when the radius is positive,
 * clips to a rectangle, attaches remembered semantics and pointer-input handlers, then emits a box
 * node and runs content inside it.
 */
class GraphicsLayerContent(
    @JvmField val modifier: UiModifier,
    @JvmField val tint: Long,
    @JvmField val elevation: Float,
    @JvmField val radius: Float,
    @JvmField val content: ComposableBlock,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o2: Any?): Any? {
        val composer = o as Composer
        val changed = (o2 as Number).toInt()
        // With changed equal to 2 the low two bits give 2, shouldRun is false, and shouldExecute
        // can let the block skip to the group end.
        val shouldRun = (changed and 3) != 2
        val state = composer as Composer
        if (state.shouldExecute(shouldRun, changed and 1)) {
            val palette = state.readLocal(MaterialLocals.colorPalette) as ColorPalette
            val tonalEnabled = state.readLocal(MaterialLocals.tonalElevationEnabled) as Boolean
            var color = palette.surface
            val tint = this.tint
            if (ColorOps.equal(tint, color) && tonalEnabled) {
                val elevation = this.elevation
                // At zero elevation the surface color is kept unblended.
                if (!DpOps.equal(elevation, 0f)) {
                    // blend the surface tint in proportion to the elevation
                    color = ColorMath.compositeOver(
                        ColorOps.withAlpha(
                            (Math.log((elevation + 1).toDouble()).toFloat() * 4.5f + 2.0f) / 100.0f,
                            palette.surfaceTint
                        ),
                        color
                    )
                }
            } else {
                color = tint
            }

            val density = state.readLocal(PlatformLocals.density) as DensityApi
            val radius = this.radius
            // The radius is converted to pixels through the local density; only a positive value
            // adds the shadow modifier, otherwise the root modifier is used unchanged.
            val shadowPx = density.toPx(radius)
            val root = ModifierRoot.instance
            val shadow: UiModifier =
                if (shadowPx > 0.0f) androidx.compose.ui.graphics.a.b(0.0f, 0.0f, 0.0f, shadowPx, 124895) else root
            val combined = modifier.then(shadow).then(root)
            val shape = ColorMath.rectangleShape
            val clipped = ClipModifiers.clip(androidx.compose.foundation.a.b(combined, color, shape), shape)

            val empty = ComposerStatics.empty
            // The semantics block is created on the first composition and cached in the slot
            // table, so later passes reuse the same instance.
            var semanticsBlock = state.rememberedValue()
            if (semanticsBlock === empty) {
                semanticsBlock = SemanticsBlock(4)
                state.updateRememberedValue(semanticsBlock)
            }
            val withSemantics = SemanticsModifiers.semantics(clipped, false, semanticsBlock as Function1<Any?, Any?>)

            // The key is always Unit, so it never changes between compositions.
            val key = Unit
            var inputHandler = state.rememberedValue()
            if (inputHandler === empty) {
                inputHandler = InputBlocker.instance
                state.updateRememberedValue(inputHandler)
            }
            val withInput = PointerInputModifiers.pointerInput(withSemantics, key, inputHandler as PointerInputEventHandler)

            // emit a box layout node holding the content
            val measureRule = BoxPolicies.boxPolicy(Alignments.topStart, true)
            val keyHash = Updater.currentKeyHash(state)
            val locals = state.currentLocals()
            val materialized = ModifierMaterializer.materialize(state, withInput)
            val nodeFactory = NodeSetters.nodeFactory
            state.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and its setters are applied again.
            if (state.inserting) {
                state.createNode(nodeFactory)
            } else {
                state.useNode()
            }
            Updater.set(state, measureRule, NodeSetters.setMeasurePolicy)
            Updater.set(state, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids rewriting an unchanged hash.
            if (state.inserting || state.rememberedValue() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, state, keyHash, setKeyHash)
            }
            Updater.set(state, materialized, NodeSetters.setModifier)
            // content runs with a change mask of 0 inside the node, before endGroup(true) closes
            // it.
            content.invoke(state, 0)
            state.endGroup(true)
        } else {
            state.skipToGroupEnd()
        }
        return Unit
    }
}
