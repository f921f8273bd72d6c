package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A post's picture: the image at [assetUrl], cropped to [modifier]'s bounds. */
@Composable
fun ImageSection(assetUrl: String?, modifier: Modifier) {
    AsyncImage(model = assetUrl, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}
