// Forwarding class: textfield.RectFactory stands for Rect(offset, size) of packed values.
package textfield

object RectFactory {
    @JvmStatic
    fun fromOffsetAndSize(offset: Long, size: Long): androidx.compose.ui.geometry.Rect =
        androidx.compose.ui.geometry.Rect(
            androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())),
            androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
        )
}
