// Forwarding class: app.ui.spacing.Gaps stands for a vertical Spacer of a scaled height, called with
// an explicit composer (as e0.verticalSpacer); endWithGap first closes the open group (as o3.a.K).
package app.ui.spacing

import androidx.compose.ui.Modifier

object Gaps {
    @JvmStatic
    fun endWithGap(composer: androidx.compose.runtime.Composer, isNode: Boolean, size: Int, modifier: Modifier, spacerComposer: androidx.compose.runtime.Composer) =
        o3.a.K(composer, isNode, size, modifier, spacerComposer)

    @JvmStatic fun gap(size: Int, modifier: Modifier, composer: Any) = e0.verticalSpacer(size, modifier, composer)
}
