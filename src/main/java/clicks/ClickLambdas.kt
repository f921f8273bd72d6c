package clicks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Modifier factories of clickable rows, by kind (the composed block of Modifier.composed): kind 14
 * (the buy-now badge) runs [callback] on a tap, without a ripple.
 */
class ClickLambdas(private val kind: Int, private val callback: () -> Unit) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(kind)
        var interactions = composer.rememberedValue()
        if (interactions === Composer.Empty) {
            interactions = MutableInteractionSource()
            composer.updateRememberedValue(interactions)
        }
        composer.endReplaceGroup()
        return modifier.clickable(interactions as MutableInteractionSource, null, onClick = callback)
    }
}
