// Forwarding class: z.r.d stands for remember { MutableInteractionSource() } as compiled code writes
// it: a new MutableInteractionSource kept in the current slot; b and c add a rectangle and a rounded
// rectangle to a path (a copied border-drawing body).
package z

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object r {
    @JvmStatic
    fun d(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** path.addRect(rect) */
    @JvmStatic
    fun b(path: z1.j, rect: androidx.compose.ui.geometry.Rect) {
        path.addRect(rect)
    }

    /** path.addRoundRect(roundRect) */
    @JvmStatic
    fun c(path: z1.j, rect: y1.c_2) {
        path.addRoundRect(androidx.compose.ui.geometry.RoundRect(rect.left, rect.top, rect.right, rect.bottom,
            androidx.compose.ui.geometry.CornerRadius(rect.e), androidx.compose.ui.geometry.CornerRadius(rect.f),
            androidx.compose.ui.geometry.CornerRadius(rect.g), androidx.compose.ui.geometry.CornerRadius(rect.h)))
    }
}
