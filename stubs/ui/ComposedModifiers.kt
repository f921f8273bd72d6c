// Forwarding class: ui.ComposedModifiers stands for materializeModifier and Modifier.composed.
package ui

import androidx.compose.ui.Modifier

object ComposedModifiers {
    @JvmStatic fun materialize(composer: Any, modifier: Modifier) = e0.materialize(composer, modifier)
    @JvmStatic fun materializeModifier(composer: Any, modifier: Modifier) = e0.materialize(composer, modifier)
    @JvmStatic fun composed(modifier: Modifier, factory: Any) = e0.composed(modifier, factory)
}
