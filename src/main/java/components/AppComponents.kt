package components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.screen.dimen.ScreenScale
import app.ui.components2.UiHelpers
import app.ui.screens.runContent

/**
 * The choice rows and the main button of the small pages (the donate page), in the compiled form
 * the compiled page calls: the composer and its changed (and default) masks last.
 */
object AppComponents {

    /**
     * One choice of a list: a radio mark and [text] in a rounded outlined row; a tap runs [onClick].
     * [iconRes] (0 for none) is not drawn by these rows; [modifier] null is Modifier.
     */
    @JvmStatic
    fun optionRow(
        text: String,
        selected: Boolean,
        iconRes: Int,
        modifier: Modifier?,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        composer.runContent {
            val shape = RoundedCornerShape(ScreenScale.scaledDp(10).dp)
            Row(
                modifier = (modifier ?: Modifier)
                    .fillMaxWidth()
                    .border(1.dp, colorResource(if (selected) ColorResources.main_action_button else ColorResources.color_4D4D4D), shape)
                    .background(Color.Transparent, shape)
                    .clickable { onClick() }
                    .padding(horizontal = ScreenScale.scaledDp(12).dp, vertical = ScreenScale.scaledDp(6).dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = selected,
                    onClick = { onClick() },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = colorResource(ColorResources.main_action_button),
                        unselectedColor = colorResource(ColorResources.white),
                    ),
                )
                Spacer(Modifier.width(ScreenScale.scaledDp(6).dp))
                Text(
                    text = text,
                    style = TextStyle(color = colorResource(ColorResources.white), fontSize = ScreenScale.scaledSp(16).sp),
                )
            }
        }
    }

    /** The page's main button (UiHelpers.primaryButton); bit 1 of [defaults] leaves [iconRes] at none. */
    @JvmStatic
    fun primaryButton(text: String, iconRes: Int, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        UiHelpers.primaryButton(text, true, if (defaults and 2 != 0) 0 else iconRes, null, 0f, onClick, composer, changed, 0)
    }
}
