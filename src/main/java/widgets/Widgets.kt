package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources.ColorResources
import app.ui.screens.runContent

/** Thin divider lines named by their colour, and a dialog's backdrop, in the compiled form. */
object Widgets {

    @JvmStatic
    fun ThinDividerColor2E(composer: Composer, changed: Int) = thin(ColorResources.color_2E2E2E, composer)

    @JvmStatic
    fun ThinDividerColor4D(composer: Composer, changed: Int) = thin(ColorResources.color_4D4D4D, composer)

    @JvmStatic
    fun ThinDividerColor20(composer: Composer, changed: Int) = thin(ColorResources.color_202020, composer)

    @JvmStatic
    fun ThinDividerColor4C(composer: Composer, changed: Int) = thin(ColorResources.color_4C4C4C, composer)

    /** The dimmed backdrop an alert dialog's content sits on: the whole screen at half black. */
    @JvmStatic
    fun AlertDialogContent(composer: Composer, changed: Int) = composer.runContent {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)))
    }

    /** A full-width divider in the material default colour (the post page's comments header). */
    @JvmStatic
    fun Divider(composer: Composer, changed: Int) = composer.runContent {
        androidx.compose.material.Divider(Modifier.fillMaxWidth())
    }

    /** A full-width 1dp line of the colour [colorId]. */
    private fun thin(colorId: Int, composer: Composer) = composer.runContent {
        Divider(Modifier.fillMaxWidth(), color = colorResource(colorId), thickness = 1.dp)
    }
}
