// Forwarding class: velocity.Velocity stands for Compose's packed Velocity: x, y and its text.
package velocity

object Velocity {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits(packed.toInt())

    @JvmStatic
    fun asString(packed: Long): String = "(" + x(packed) + ", " + y(packed) + ") px/sec"
}
