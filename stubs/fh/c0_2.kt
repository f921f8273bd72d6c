// Forwarding class: fh.c0_2 stands for kotlin.collections' CollectionsKt (the _Collections.kt
// extensions as compiled statics); only the members the app's files call.
package fh

object c0_2 {
    /** Collection<Int>.toIntArray() */
    @JvmStatic
    fun X(collection: Collection<Int>): IntArray = collection.toIntArray()

    /** Iterable.toList() */
    @JvmStatic
    fun <T> Y(iterable: Iterable<T>): List<T> = iterable.toList()

    /** List.getOrNull(index) */
    @JvmStatic
    fun <T> D(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** List.firstOrNull() */
    @JvmStatic
    fun <T> C(list: List<T>): T? = list.firstOrNull()

    /** Collection.toMutableList() */
    @JvmStatic
    fun <T> a0(collection: Collection<T>): MutableList<T> = collection.toMutableList()
}
