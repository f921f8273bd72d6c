// Forwarding class: j2.c_2 stands (in its Compose member) for androidx.compose.ui.text.font.Font
// (FontKt: Font(resId, weight, style)).
package j2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import g1.runComposable
import g3.t_2
import g3.y_2

object c_2 {
    /** Font(resId, weight, style); bit 1 of [mask] leaves weight Normal, bit 2 style Normal (8 gives Italic) */
    @JvmStatic
    fun I(resId: Int, weight: t_2?, mask: Int): y_2 = y_2(
        Font(
            resId,
            if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight.toFontWeight(),
            if (mask and 4 != 0) FontStyle.Normal else FontStyle.Italic,
        )
    )

    /** ScrollableDefaults.flingBehavior() with the caller's composer */
    @JvmStatic
    fun q0(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.gestures.FlingBehavior =
        composer.runComposable { androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior() }
}
