package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import g1.runComposable

/**
 * The composed-modifier factories of the landing buttons (kinds 6 labeled button, 7 share button,
 * 8 WhatsApp share button): each makes the modifier clickable with [onClick] and no press
 * indication, remembering its own interaction source.
 */
class ComposeLambda(@JvmField val kind: Int, @JvmField val onClick: () -> Unit) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? =
        (composer as Composer).runComposable {
            (modifier as Modifier).clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
        }
}
