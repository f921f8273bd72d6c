// Forwarding class: fh.t_2 stands for kotlin.collections.CollectionsKt's one-element listOf (c = listOf(element)).
package fh

object t_2 {
    @JvmStatic
    fun <T> c(element: T): List<T> = listOf(element)
}
