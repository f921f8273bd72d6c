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
    fun b(path: z1.j, rect: z1.PathBounds) {
        path.path.addRect(rect.a, rect.b, rect.c, rect.d, android.graphics.Path.Direction.CW)
    }

    /** path.addRoundRect(roundRect) */
    @JvmStatic
    fun c(path: z1.j, rect: y1.c_2) {
        val radius = androidx.compose.ui.geometry.CornerRadius(rect.e)
        path.path.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, radius.x, radius.y, android.graphics.Path.Direction.CW)
    }
}
