package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableResources
import app.screen.dimen.ScreenScale

/** The back arrow, [padding] dp in from the start, calling [onClick]. */
@Composable
fun backIconButton(padding: Float, onClick: Function0<*>) {
    Image(
        painterResource(DrawableResources.back_arrow_new), contentDescription = null,
        modifier = Modifier
            .padding(start = padding.dp)
            .size(ScreenScale.scaledDp(32).dp)
            .clickable { onClick() },
    )
}

/** The tick box of a selectable row: ticked while [isSelected]; a tap calls [onClick]. */
@Composable
fun checkBoxButton(isSelected: Boolean, onClick: Function0<*>) {
    Image(
        painterResource(if (isSelected) DrawableResources.ic_check_box_tick else DrawableResources.ic_check_box_untick),
        contentDescription = null,
        modifier = Modifier.size(ScreenScale.scaledDp(24).dp).clickable { onClick() },
    )
}
