package banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.screen.dimen.scaledDp
import app.theme.ColorPalette
import g1.runComposable

/**
 * The banner post's colour preview beside the character counter (kind 13; no other kind is built):
 * a swatch of the gradient at [selectedIndex] of [groups] (hex colour lists); a tap opens or closes
 * the swatch row above it ([expanded]), where TagGroupClick picks a gradient and closes it again.
 * Composable lambda content: (composer, changed).
 */
class BannerPreviewContent(
    @JvmField val groups: List<*>,
    @JvmField val selectedIndex: State<*>,
    @JvmField val expanded: State<*>,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable {
            val colors = (groups[(selectedIndex.value as Number).toInt()] as List<*>).map { ColorPalette.parseHexColor(it as String) }
            Box(
                Modifier.size(scaledDp(24))
                    .background(Brush.verticalGradient(colors), RoundedCornerShape(scaledDp(6)))
                    .clickable {
                        @Suppress("UNCHECKED_CAST")
                        (expanded as MutableState<Any?>).value = !(expanded.value as Boolean)
                    },
            )
        }
        return Unit
    }
}
