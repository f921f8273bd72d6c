// Forwarding class: modifiers.ModifierMaterializer stands for materializeModifier.
package modifiers

import androidx.compose.ui.Modifier

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Any, modifier: Modifier) = e0.materialize(composer, modifier)
}
