// Forwarding classes: collections.Iterables and collections.Lists stand for kotlin.collections'
// CollectionsKt members under the callers' names (toList, listOf, and the index-overflow throw of a
// forEachIndexed).
package collections

object Iterables {
    @JvmStatic fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()
}

object Lists {
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
