package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.screen.dimen.scaledSp
import app.ui.components2.UiHelpers
import app.ui.screens.runContent

/** Thin divider lines named by their colour, a dialog's backdrop, and a popup card's title and body text, in the compiled form. */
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

    /** A card's title (UiHelpers.TitleText: white, 20 scaled sp, centred) in [fontWeight]. */
    @JvmStatic
    fun TitleText(modifier: Modifier, text: String, fontWeight: g3.t_2, composer: Composer, changed: Int, default: Int) = composer.runContent {
        UiHelpers.TitleText(modifier, text, fontWeight.toFontWeight())
    }

    /**
     * A card's body text under its title, as app.ui.components2.CenteredMessageText draws it (grey,
     * 14 scaled sp, centred), [lineHeight] scaled sp apart; [color] (packed, bit 3 of [default]: the
     * grey) and [maxLines] (bit 4 of [default]: no limit) as given.
     */
    @JvmStatic
    fun BodyText(modifier: Modifier, text: String, lineHeight: Int, color: Long, maxLines: Int, composer: Composer, changed: Int, default: Int) =
        composer.runContent {
            Text(
                text, modifier = modifier, color = if (default and 8 != 0) Color(0xFFB3B3B3) else Color(color.toULong()),
                fontSize = scaledSp(14).sp, lineHeight = scaledSp(lineHeight).sp, textAlign = TextAlign.Center,
                maxLines = if (default and 16 != 0) Int.MAX_VALUE else maxLines,
            )
        }

    /** A full-width 1dp line of the colour [colorId]. */
    private fun thin(colorId: Int, composer: Composer) = composer.runContent {
        Divider(Modifier.fillMaxWidth(), color = colorResource(colorId), thickness = 1.dp)
    }
}
