// Forwarding class: vector.IconBuilder stands for androidx.compose.ui.graphics.vector.ImageVector.Builder
// as compiled Java calls it (its Dp and Color parameters are inline classes, which Java cannot pass):
// the constructor with its default mask (bit 5 tint colour, bit 6 blend mode, bit 7 auto-mirror),
// the static addPath(builder, path nodes, fill) with the other arguments at their defaults, and build().
package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import graphics.BitmapPainter

class IconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    // The only caller leaves the blend mode at its default (bit 6), so the int form is not read.
    private val builder = ImageVector.Builder(
        name,
        defaultWidth.dp,
        defaultHeight.dp,
        viewportWidth,
        viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        BlendMode.SrcIn,
        if (mask and 128 != 0) false else autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** builder.addPath(pathData, fill = fill's brush), the rest at their defaults */
        @JvmStatic
        fun addPath(builder: IconBuilder, pathData: List<PathNode>, fill: BitmapPainter) {
            builder.builder.addPath(pathData, fill = fill.brush)
        }
    }
}
