// Forwarding class: units.DpOffsets stands for androidx.compose.ui.unit.DpOffset's x and y read from
// its packed value (x in the high 32 bits, y in the low, each a Float of dp), as compiled code passes it.
package units

object DpOffsets {
    @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}
