// Forwarding name: collections.CollectionUtils2 stands for kotlin.collections' collectionSizeOrDefault
// (a published-internal helper of the standard library that Kotlin code cannot call by name).
package collections

object CollectionUtils2 {
    /** The size of [iterable] when it is a Collection, else [default]. */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
