/*
 * Content lambda for a composable text field bound to a TextFieldValue state. Each call either
 * skips when Compose reports nothing changed, or reads the state, builds colors from the given
 * container and content colors plus a fixed palette, and derives padding from index. It remembers
 * a value-change callback over the state, wraps the label, icon and badge in composable lambdas,
 * and passes everything to TextFields.textField with the shape modifier.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants as ComposerSentinel
import androidx.compose.runtime.MutableState
import app.compose.material.Colors
import app.compose.material.TextFieldDefaults
import app.compose.material.TextFields

import kotlin.Function3

import app.compose.text.PaddingValues

import androidx.compose.ui.Modifier

import app.compose.util2.ComposableLambdas
import app.compose.util2.ComposableLambda

import app.ui.composables.StateSetterLambda

import app.theme.ColorPalette
import androidx.compose.ui.text.input.TextFieldValue

class GlassLookContent(val index: Int, val state : MutableState<TextFieldValue>, val containerColor : Long, val contentColor :Long, val shape : Modifier,
                               val label : String, val highlightColor: Long, val tint : Long, val iconRes : Int, val badgeRes : Int) : Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composeDynamicKey = composerArg as Composer
        val skipCount = (changed as Number).toInt()
        // Skips only when the changed mask has bit 0x10 set, bit 0x1 clear, and the composer
        // allows skipping. Otherwise the whole body runs.
        if ((skipCount and 0x11) == 16 && (composeDynamicKey as Composer).skipping) {
            composeDynamicKey.skipToGroupEnd()
        } else {
            // Reading state.value during composition subscribes this scope, so edits to the state
            // trigger recomposition.
            val dataStore = state.value
            val palette = ColorPalette.purpleLight
            val containerColor = containerColor
            val contentColor = contentColor
            val colors: Colors = TextFieldDefaults.colors(containerColor, contentColor, palette, contentColor, contentColor, contentColor,
                composeDynamicKey, 2096914)
            val paddingValues: PaddingValues = PaddingValues.of(index)
            val composerImpl = composeDynamicKey as Composer
            // remembered value-change callback, rebuilt when the state changes
            composerImpl.startReplaceGroup(1352037165)
            val invalid = composerImpl.changed(0) or composerImpl.changed(state)
            var remembered = composerImpl.rememberedValue()
            // The empty sentinel means nothing has been remembered yet, as on first composition.
            if (invalid || remembered === ComposerSentinel.empty) {
                remembered = StateSetterLambda(state as MutableState<Any?>, 12)
                composerImpl.updateRememberedValue(remembered)
            }
            val setter = remembered as Function1<*, *>
            // Must close the group opened above, or the composer's group structure becomes
            // unbalanced.
            composerImpl.endReplaceGroup()
            val composable: ComposableLambda = ComposableLambdas.composableLambda(1832001300, ListItemLambda(iconRes, 0, highlightColor, tint, label), composerImpl)
            val composable1: ComposableLambda = ComposableLambdas.composableLambda(1817240658, IconLambda(badgeRes, 0), composerImpl)
            TextFields.textField(dataStore, setter, shape, false, null, composable, composable1, null, paddingValues, null, false, 0, 0, null,
                colors, composerImpl, 817889280, 0, 519544
            )
        }
        return Unit
    }
}
