// Forwarding class: f0.a stands for foundation-layout's InlineClassHelper (a: throwIllegalArgumentException).
package f0

object a {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
