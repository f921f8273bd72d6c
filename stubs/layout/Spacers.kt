// Forwarding class: layout.Spacers stands for foundation-layout's Spacer(modifier).
package layout

import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic fun spacer(composer: Any, modifier: Modifier) = e0.spacer(composer, modifier)
    @JvmStatic fun Spacer(composer: Any, modifier: Modifier) = e0.spacer(composer, modifier)
}
