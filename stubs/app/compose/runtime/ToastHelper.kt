// Forwarding class: app.compose.runtime.ToastHelper stands (in spacer) for Spacer(modifier.height(size
// scaled to the screen)) in compiled form, as spacing.Spacers.spacer.
package app.compose.runtime

import androidx.compose.ui.Modifier

object ToastHelper {
    @JvmStatic fun spacer(size: Int, composer: Any, modifier: Modifier) = spacing.Spacers.spacer(size, modifier, composer)
}
