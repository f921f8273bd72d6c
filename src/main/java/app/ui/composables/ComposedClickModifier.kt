/*
 * Builds a modifier from a received Modifier and Composer by remembering an InteractionSource and
 * passing it, with a PairClickHandler made from the captured state and pair, to
 * androidx.compose.foundation.a.c. Both branches run the same steps, and variant only changes the
 * flag given to the handler.
 */
package app.ui.composables

import app.compose.functions.ComposableFunction3
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.groups.ComposerGroups
import app.compose.util2.InteractionSourceFactory

/** Composed modifier that makes the receiver clickable with a remembered interaction source. */
class ComposedClickModifier(
    val state: MutableState<Any?>,
    val pair: Pair<*, *>,
    val variant: Int,
) : ComposableFunction3 {

    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        // Variant 0 gives PairClickHandler the flag 0; any other value, negative ones included,
        // takes the else branch and gives 1.
        when (variant) {
            0 -> {
                val receiver = modifier as Modifier
                val composerImpl = composer as Composer
                val remembered = ComposerGroups.startAndRemember(composerImpl, -1466160160, -1959908694)
                // If the remembered slot holds the EMPTY sentinel, a new source is created through
                // the factory; otherwise the stored object is reused, and anything there that is
                // not an InteractionSource fails the cast.
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
                // This first endReplaceGroup follows the remember step, and a second one follows
                // the modifier call, so the two calls must stay in this order around
                // startAndRemember.
                composerImpl.endReplaceGroup()
                val result = androidx.compose.foundation.a.c(receiver, interactionSource, null, false, null, PairClickHandler(state, pair, 0), 28)
                composerImpl.endReplaceGroup()
                return result
            }
            else -> {
                val receiver = modifier as Modifier
                val composerImpl = composer as Composer
                val remembered = ComposerGroups.startAndRemember(composerImpl, -1466160160, -1959908694)
                val interactionSource = (if (remembered === ComposerConstants.EMPTY) InteractionSourceFactory.create(composerImpl) else remembered) as InteractionSource
                composerImpl.endReplaceGroup()
                val result = androidx.compose.foundation.a.c(receiver, interactionSource, null, false, null, PairClickHandler(state, pair, 1), 28)
                composerImpl.endReplaceGroup()
                return result
            }
        }
    }
}
