package buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableResources
import app.ui.screens.runContent

/** The small icon buttons of the pages, in the compiled form (composer and changed mask last). */
object IconButtons {

    /** The close mark at [size] dp (already scaled by the caller); a tap runs [onClick]. */
    @JvmStatic
    fun iconButton(size: Float, onClick: Function0<*>, composer: Composer, changed: Int) {
        composer.runContent {
            Image(
                painter = painterResource(DrawableResources.ic_close_white),
                contentDescription = "close",
                modifier = Modifier.size(size.dp).clickable { onClick() },
            )
        }
    }
}
