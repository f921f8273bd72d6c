/*
 * Views items startIndex up to endIndex (exclusive) of sequence; drop and take build a narrower
 * SubSequence over the same source, and SubSequenceIterator walks it.
 */
package app.functional

class SubSequence<T>(
    val sequence: Sequence<T>,
    val startIndex: Int,
    val endIndex: Int
) : Sequence<T>, LimitedSequence<T> {

    init {
        require(startIndex >= 0) { "startIndex should be non-negative, but is $startIndex" }
        require(endIndex >= 0) { "endIndex should be non-negative, but is $endIndex" }
        require(endIndex >= startIndex) { "endIndex should be not less than startIndex, but was $endIndex < $startIndex" }
    }

    override fun drop(n: Int): Sequence<T> {
        // newEndIndex holds the window length: start 2 and end 7 give 5, so drop(3) yields start
        // 5, end 7, and drop(5) gives an empty sequence.
        val newEndIndex = endIndex - startIndex
        return if (n >= newEndIndex) emptySequence() else SubSequence(sequence, startIndex + n, endIndex)
    }

    override fun take(n: Int): Sequence<T> {
        val newEndIndex = endIndex - startIndex
        return if (n >= newEndIndex) this else SubSequence(sequence, startIndex, startIndex + n)
    }

    override fun iterator(): Iterator<T> {
        return SubSequenceIterator(this)
    }
}
