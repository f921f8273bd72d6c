// Forwarding class: image.UriImages stands for Coil's AsyncImage showing a content Uri, cropped to
// its modifier, called with an explicit composer.
package image

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import g1.runComposable

object UriImages {
    @JvmStatic
    fun UriImage(uri: Uri?, modifier: Modifier, composer: Composer) = composer.runComposable {
        AsyncImage(model = uri, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    }
}
