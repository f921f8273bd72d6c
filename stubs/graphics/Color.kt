// Forwarding class: graphics.Color stands for androidx.compose.ui.graphics.Color boxed, as a copied
// text-field colour lambda builds and reads it (the packed value in packedValue).
package graphics

class Color(@JvmField val packedValue: Long) {
    /** the real Color */
    fun toColor(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(packedValue.toULong())

    override fun equals(other: Any?): Boolean = other is Color && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()
}
