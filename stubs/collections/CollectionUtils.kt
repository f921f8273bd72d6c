// Forwarding class: collections.CollectionUtils stands for kotlin.collections' toMutableList
// (CollectionsKt.toMutableList) as compiled code calls it.
package collections

object CollectionUtils {
    @JvmStatic
    fun <T> toMutableList(collection: Collection<T>): MutableList<T> = collection.toMutableList()
}
