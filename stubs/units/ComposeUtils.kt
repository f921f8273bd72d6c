// Forwarding class: units.ComposeUtils stands for Compose's Velocity(x, y) packed.
package units

object ComposeUtils {
    @JvmStatic
    fun packVelocity(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
