package helpers

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.screen.dimen.scaledDp

object LayoutHelpers {
    /** [modifier] outlined [width] dp wide in [color], corners of [radius] scaled dp. */
    fun roundedBorder(radius: Int, modifier: Modifier, width: Float, color: Color): Modifier =
        modifier.border(width.dp, color, RoundedCornerShape(scaledDp(radius)))

    /** A horizontal gap of [size] scaled dp. */
    @Composable
    fun HorizontalSpacer(size: Int, modifier: Modifier) {
        Spacer(modifier.width(scaledDp(size)))
    }
}
