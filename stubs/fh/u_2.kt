// Forwarding class: fh.u_2 stands for kotlin.collections.CollectionsKt (e and h = listOf(elements)).
package fh

object u_2 {
    @JvmStatic
    fun <T> e(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> h(elements: Array<out T>): List<T> = elements.asList()
}
