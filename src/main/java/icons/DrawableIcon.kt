/*
 * Draws one drawable resource as an image, sized square to the given number of dp.
 */
package icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The drawable [drawableRes] at [size] dp. */
@Composable
fun DrawableIcon(drawableRes: Int, size: Float) {
    // The size is used as plain dp, with no screen scaling, and no content description.
    Image(painterResource(drawableRes), contentDescription = null, modifier = Modifier.size(size.dp))
}
