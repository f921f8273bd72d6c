// Forwarding class: n3.d_2 stands for androidx.compose.ui.text.style.Hyphens boxed (the real value in a).
package n3

class d_2(@JvmField val a: Any?) {
    override fun equals(other: Any?): Boolean = other is d_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()
}
