// Forwarding class: n3.e_2 stands for androidx.compose.ui.text.style.LineBreak boxed (the real value in a).
package n3

class e_2(@JvmField val a: Any?) {
    override fun equals(other: Any?): Boolean = other is e_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()
}
