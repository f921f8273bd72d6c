package app.collections

/** Forwards to kotlin.collections: the array's elements as a list (listOf(*elements)). */
object ArrayUtils {
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()
}
