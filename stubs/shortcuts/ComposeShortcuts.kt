// Forwarding class: shortcuts.ComposeShortcuts stands for outlined pieces of compiled Compose code:
// a spacer of a scaled height, the same after closing the open group (or node), and an app string
// with one placeholder replaced.
package shortcuts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeShortcuts {
    /** Spacer(modifier.height(size scaled to the screen)) */
    @JvmStatic
    fun verticalSpace(size: Int, modifier: Modifier, composer: Composer) = g1.d1_2.y(size, modifier, composer)

    /** Closes the open group (endNode when isNode, else endReplaceGroup), then a spacer of the scaled height. */
    @JvmStatic
    fun endGroupAndSpace(composer: Composer, isNode: Boolean, size: Int, modifier: Modifier, spacerComposer: Composer) =
        o3.a.K(composer, isNode, size, modifier, spacerComposer)

    /** The app's string [id] with [placeholder] replaced by [value] (the expression names the call). */
    @JvmStatic
    fun replacedString(id: Int, expression: String, placeholder: String, value: String): String =
        app.compose.runtime.StringResources.getString(id).replace(placeholder, value)
}
