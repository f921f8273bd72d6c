// Forwarding class: ad.b_2.N0 stands for kotlin.enums.enumEntries(values()), as a Java enum builds
// its entries list.
package ad

object b_2 {
    @JvmStatic
    fun <E : Enum<E>> N0(values: Array<E>): lh.a<E> = lh.b_2(values)
}
