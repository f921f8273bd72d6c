// Forwarding class: ui.ComposedModifier stands for Compose's ComposedModifierKt (Modifier.composed
// and materializeModifier), as ui.ComposedModifiers does.
package ui

import androidx.compose.ui.Modifier

object ComposedModifier {
    @JvmStatic fun materialize(composer: Any, modifier: Modifier) = e0.materialize(composer, modifier)
    @JvmStatic fun composed(modifier: Modifier, factory: Any) = e0.composed(modifier, factory)
}
