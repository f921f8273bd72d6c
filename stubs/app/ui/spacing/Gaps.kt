// Forwarding class: app.ui.spacing.Gaps stands for a vertical Spacer of a scaled height, called with
// an explicit composer (as e0.verticalSpacer).
package app.ui.spacing

import androidx.compose.ui.Modifier

object Gaps {
    @JvmStatic fun gap(size: Int, modifier: Modifier, composer: Any) = e0.verticalSpacer(size, modifier, composer)
}
