// Forwarding class: lh.a stands for kotlin.enums.EnumEntries as the Java enums hold it (the value of
// getEntries()): the enum's constants as a read-only list in declaration order. EnumEntries itself is
// sealed, so this is a plain list over the same constants.
package lh

open class a<E : Enum<E>>(private val constants: List<E>) : AbstractList<E>() {
    override val size: Int get() = constants.size

    override fun get(index: Int): E = constants[index]
}
