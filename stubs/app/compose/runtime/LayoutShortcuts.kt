// Forwarding class: app.compose.runtime.LayoutShortcuts stands for two outlined pieces of compiled
// Compose code of the share card: roundedBackground (modifier.background(color, RoundedCornerShape(corner
// scaled)), as o3.a.E) and spacer (Spacer(modifier.size(size scaled to the screen)); the card calls it
// both in rows and in its column, so it spaces either way).
package app.compose.runtime

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.dimen.ScreenScale
import g1.runComposable

object LayoutShortcuts {
    @JvmStatic fun roundedBackground(corner: Int, modifier: Modifier, color: Long): Modifier = o3.a.E(corner, modifier, color)

    @JvmStatic
    fun spacer(size: Int, modifier: Modifier, composer: Composer) {
        val spacerModifier = modifier.size(ScreenScale.scaleInt(size).dp)
        composer.runComposable { Spacer(spacerModifier) }
    }
}
