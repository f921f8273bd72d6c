/*
 * Two decorative images. One is the app mark at a size in plain dp; the other is a star whose Int
 * size goes through scaledDp and which is tinted a fixed colour.
 */
package decor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.ColorResources
import app.resources.DrawableResources
import app.screen.dimen.scaledDp

/** The app's mark at [size] dp. */
@Composable
fun BrandIcon(size: Float) {
    // The Float size is used directly as dp, with no scaling. The null description leaves the mark
    // out of accessibility announcements.
    Image(painterResource(DrawableResources.ic_crown_white), contentDescription = null, modifier = Modifier.size(size.dp))
}

/** A decorative star at [size] scaled dp, framing a title. */
@Composable
fun Decoration(size: Int) {
    // Icon tints the painter, so the star drawable's own colours are replaced by color_FFBD14.
    Icon(
        painterResource(DrawableResources.new_star), contentDescription = null,
        modifier = Modifier.size(scaledDp(size)), tint = colorResource(ColorResources.color_FFBD14),
    )
}
