// Forwarding class: p3.i_2 stands for ui-unit's InlineClassHelper (a: throwIllegalArgumentException).
package p3

object i_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
