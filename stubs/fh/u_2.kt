// Forwarding class: fh.u_2 stands for kotlin.collections' CollectionsKt statics of the
// collections file (e: listOf(vararg)).
package fh

object u_2 {
    @JvmStatic
    fun <T> e(elements: Array<T>): List<T> = elements.asList()
}
