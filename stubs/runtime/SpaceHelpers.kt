// Forwarding class: runtime.SpaceHelpers stands for a spacer of a width scaled to the screen (as o3.a.O).
package runtime

import androidx.compose.ui.Modifier

object SpaceHelpers {
    @JvmStatic fun space(size: Int, modifier: Modifier, composer: Any) = e0.horizontalSpacer(size, modifier, composer)
}
