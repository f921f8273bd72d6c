package app.functional

/**
 * Mode 0 filters [sequence] with a predicate; any other mode transforms its items.
 */
class FilteringSequence<T>(
    val sequence: Sequence<T>,
    val function: (T) -> Any?,
    val mode: Int
) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        // Only mode 0 filters; every other value, negatives included, maps.
        return when (mode) {
            0 -> FilterIterator(this)
            else -> MappingIterator(this)
        }
    }
}
