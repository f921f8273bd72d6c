package app.compose.helpers

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import g1.runComposable

/**
 * The lock pages' icon button in compiled form (the caller's composer and masks): the icon
 * [painter] drawn in [modifier], which carries the click. The description and tint are left out
 * by every caller.
 */
object IconButtonComposable {
    @JvmStatic
    fun IconButton(
        painter: Painter, modifier: Modifier, contentDescription: String?, tint: Any?, alpha: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable { Image(painter, contentDescription, modifier) }

    /** The same button (the other callers' name). */
    @JvmStatic
    fun render(
        painter: Painter, modifier: Modifier, contentDescription: String?, tint: Any?, alpha: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = IconButton(painter, modifier, contentDescription, tint, alpha, composer, changed, defaults)
}
