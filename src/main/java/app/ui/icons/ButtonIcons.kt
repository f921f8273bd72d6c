package app.ui.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableResources
import app.screen.dimen.scaledDp

/** The button's sparkles icon at [size] scaled dp. */
@Composable
fun buttonIcon(size: Int) {
    Image(painterResource(DrawableResources.ic_sparkles), contentDescription = null, modifier = Modifier.size(scaledDp(size)))
}

/** The drawable [resId] at [size] dp. */
@Composable
fun instagramIcon(resId: Int, size: Float) {
    Image(painterResource(resId), contentDescription = null, modifier = Modifier.size(size.dp))
}
