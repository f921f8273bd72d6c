// Forwarding class: p3.o_2 stands for androidx.compose.ui.unit.TextUnit read from its packed value
// (c = value, b = type bits).
package p3

object o_2 {
    @JvmStatic fun c(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
    @JvmStatic fun b(packed: Long): Long = packed and 0xff00000000L
}
