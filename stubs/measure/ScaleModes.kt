// Forwarding class: measure.ScaleModes stands for androidx.compose.ui.layout.ContentScale's modes under
// the callers' names: backgroundScale is ContentScale.Crop, as the feedback overlay's blurred
// background is drawn (app.landing.content.LandingContentLambda).
package measure

import androidx.compose.ui.layout.ContentScale

object ScaleModes {
    @JvmField val backgroundScale: ContentScale = ContentScale.Crop
}
