// Forwarding class: app.ui.spacing.Spacing stands for a spacer of a height scaled to the screen (as
// g1.d1_2.y) and a string concatenation outline.
package app.ui.spacing

import androidx.compose.ui.Modifier

object Spacing {
    @JvmStatic fun VerticalSpace(size: Int, modifier: Modifier, composer: Any) = e0.verticalSpacer(size, modifier, composer)

    /** first + second */
    @JvmStatic fun concat(first: String, second: String): String = first + second
}
