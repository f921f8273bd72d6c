// Forwarding class: app.compose.ui.ClickModifiers stands for materializeModifier, Modifier.composed
// and Modifier.clickable under the callers' names.
package app.compose.ui

import androidx.compose.ui.Modifier

object ClickModifiers {
    @JvmStatic fun materialize(composer: Any, modifier: Modifier) = e0.materialize(composer, modifier)
    @JvmStatic fun composed(modifier: Modifier, factory: Any) = e0.composed(modifier, factory)
    @JvmStatic fun clickable(modifier: Modifier, action: Any) = e0.clickable(modifier, action)
    @JvmStatic fun withClick(modifier: Modifier, action: Any) = e0.clickable(modifier, action)
}
