// Forwarding class: layout.SpacerLayout stands for foundation-layout's Spacer(modifier).
package layout

import androidx.compose.ui.Modifier

object SpacerLayout {
    @JvmStatic fun spacer(composer: Any, modifier: Modifier) = e0.spacer(composer, modifier)
}
