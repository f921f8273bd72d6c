package app.ui.surface

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.resources.ColorResources

/** A sheet's surface in the page background colour. */
@Composable
fun AppSurface(content: @Composable () -> Unit) {
    Surface(color = colorResource(ColorResources.page_bg)) { content() }
}
