package app.functional

/**
 * Kind 0 keeps the first [count] items of [sequence]; any other kind skips the first [count] items.
 */
class LimitedSequence2<T>(
    @JvmField val sequence: Sequence<T>,
    @JvmField val count: Int,
    val kind: Int
) : Sequence<T>, LimitedSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        return when (kind) {
            // With count 5, drop(2) keeps indices 2 until 5 of sequence; dropping 5 or more leaves
            // nothing.
            0 -> if (n >= count) emptySequence() else SubSequence(sequence, n, count)
            else -> {
                // Skips add up: skipping 3 and then dropping 2 skips 5 items of sequence in one
                // step.
                val calculated = count + n
                // On overflow wrap this sequence instead of merging the counts
                if (calculated < 0) {
                    LimitedSequence2(this, n, kind = 1)
                } else {
                    LimitedSequence2(sequence, calculated, kind = 1)
                }
            }
        }
    }

    override fun take(n: Int): Sequence<T> {
        return when (kind) {
            0 -> {
                // Take first n items. If less than n items, then get all items.
                if (n >= count) this else LimitedSequence2(sequence, n, kind = 0)
            }
            else -> {
                val newCount = count + n
                // On overflow wrap this sequence instead of merging the counts
                if (newCount < 0) {
                    LimitedSequence2(this, n, kind = 0)
                } else {
                    // Skipping count then taking n covers count until count plus n; for example,
                    // skip 4 then take 3 gives indices 4 until 7.
                    SubSequence(sequence, count, newCount)
                }
            }
        }
    }

    override fun iterator(): Iterator<T> = when (kind) {
        0 -> TakeDropIterator(this)
        else -> TakeDropIterator(this, 0.toByte())
    }
}
