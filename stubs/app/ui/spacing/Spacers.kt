// Forwarding class: app.ui.spacing.Spacers stands for a vertical Spacer of a height scaled to the
// screen (as e0.verticalSpacer, g1.d1_2.y), called with an explicit composer.
package app.ui.spacing

import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic fun vertical(size: Int, modifier: Modifier, composer: Any) = e0.verticalSpacer(size, modifier, composer)
}
