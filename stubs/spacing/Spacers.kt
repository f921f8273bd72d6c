// Forwarding class: spacing.Spacers stands for spacers of a height or width scaled to the screen
// (as g1.d1_2.y), under the callers' names.
package spacing

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic fun VerticalSpacer(size: Int, modifier: Modifier, composer: Any) = e0.verticalSpacer(size, modifier, composer)
    @JvmStatic fun verticalSpacer(size: Int, modifier: Modifier, composer: Any) = e0.verticalSpacer(size, modifier, composer)
    @JvmStatic fun spacer(size: Int, modifier: Modifier, composer: Any) = e0.verticalSpacer(size, modifier, composer)
    @JvmStatic fun horizontalSpace(size: Int, modifier: Modifier, composer: Any) = e0.horizontalSpacer(size, modifier, composer)
    @JvmStatic fun horizontal(size: Int, modifier: Modifier, composer: Any) = e0.horizontalSpacer(size, modifier, composer)

    @Composable
    fun HorizontalSpace(size: Int, modifier: Modifier) = e0.horizontalSpacer(size, modifier, currentComposer)
}
