// Forwarding class: spacing.Spacing stands for spacers of a height or width scaled to the screen
// (as g1.d1_2.y), a spacer after closing the open group, and rounded backgrounds and borders.
package spacing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object Spacing {
    @JvmStatic fun VerticalSpacer(size: Int, modifier: Modifier, composer: Any) = e0.verticalSpacer(size, modifier, composer)
    @JvmStatic fun verticalSpacer(size: Int, modifier: Modifier, composer: Any) = e0.verticalSpacer(size, modifier, composer)
    @JvmStatic fun verticalSpace(size: Int, modifier: Modifier, composer: Any) = e0.verticalSpacer(size, modifier, composer)
    @JvmStatic fun horizontalSpace(size: Int, modifier: Modifier, composer: Any) = e0.horizontalSpacer(size, modifier, composer)
    @JvmStatic fun VerticalSpace(size: Int, modifier: Modifier, composer: Any) = e0.verticalSpacer(size, modifier, composer)

    @Composable
    fun VerticalSpace(size: Int, modifier: Modifier) = e0.verticalSpacer(size, modifier, currentComposer)

    /** closes the open group (endNode when isNode, else endReplaceGroup), then a spacer of the scaled height */
    @JvmStatic
    fun endNodeThenSpace(composer: Composer, isNode: Boolean, size: Int, modifier: Modifier, spacerComposer: Composer) =
        o3.a.K(composer, isNode, size, modifier, spacerComposer)

    @JvmStatic fun roundedBackground(corner: Int, modifier: Modifier, color: Long) = e0.roundedBackground(corner, modifier, color)
    @JvmStatic fun roundedBorder(corner: Int, modifier: Modifier, width: Float, color: Long) = e0.roundedBorder(corner, modifier, width, color)

    /** closes the open group (endNode when isNode, else endReplaceGroup), then a spacer of the scaled height */
    @JvmStatic
    fun endNodeWithSpacer(composer: Composer, isNode: Boolean, size: Int, modifier: Modifier, spacerComposer: Composer) =
        o3.a.K(composer, isNode, size, modifier, spacerComposer)

    @JvmStatic fun addSpacer(size: Int, modifier: Modifier, composer: Any) = e0.verticalSpacer(size, modifier, composer)
}
