// Forwarding name: app.compose.util2.ImageScaling stands for ui's ContentScale under the names the
// onboarding pages read it by: pageBackground is ContentScale.FillWidth (p2.j.d), the scale of the
// other full-width page backgrounds drawn in the same compiled form (changed 25008, mask 104).
package app.compose.util2

import androidx.compose.ui.layout.ContentScale

object ImageScaling {
    @JvmField val pageBackground: ContentScale = ContentScale.FillWidth
}
