/*
 * Gives any screen's content a Material3 Surface that fills all the space it is offered, coloured
 * from the page_bg resource.
 */
package screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.resources.ColorResources

/** A full page in the page background colour. */
@Composable
fun ScreenSurface(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), color = colorResource(ColorResources.page_bg)) { content() }
}
