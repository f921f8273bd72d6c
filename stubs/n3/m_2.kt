// Forwarding class: n3.m_2 stands for androidx.compose.ui.text.style.TextDirection boxed (the real value in a).
package n3

class m_2(@JvmField val a: Any?) {
    override fun equals(other: Any?): Boolean = other is m_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()
}
