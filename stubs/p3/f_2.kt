// Forwarding class: p3.f_2 stands for Compose's Dp boxed (a = its value); a(x, y) is Dp equality.
package p3

class f_2(@JvmField val a: Float) {
    companion object {
        @JvmStatic
        fun a(x: Float, y: Float): Boolean = x == y
    }
}
