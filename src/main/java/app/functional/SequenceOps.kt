/*
 * Helpers that act like the standard drop, take, map, joinToString and toList. drop and take check
 * the count and return early on zero. A LimitedSequence applies the new count itself; any other
 * sequence is wrapped in LimitedSequence2, with flag 1 from drop and 0 from take.
 */
package app.functional

import app.collections.CollectionHelpers
import app.collections.EmptyItems

import java.util.ArrayList

open class SequenceOps : SequenceSupport(0) {

    companion object {
        @JvmStatic
        fun drop(sequence: Sequence<Any?>, n: Int): Sequence<Any?> {
            // A negative count throws IllegalArgumentException, and zero returns the input object
            // unchanged.
            require(n >= 0) { "Requested element count $n is less than zero." }
            if (n == 0) return sequence
            if (sequence is LimitedSequence) return sequence.drop(n)
            return LimitedSequence2(sequence, n, 1)
        }

        /** Joins the elements with [separator], without prefix or postfix. */
        @JvmStatic
        fun joinToString(sequence: Sequence<Any?>, separator: String): String {
            val builder = StringBuilder()
            (builder as Appendable).append("")
            var count = 0
            for (element in sequence) {
                // count reaches 1 on the first element, so a separator goes before every element
                // except the first: three elements with "-" give a-b-c.
                if (++count > 1) {
                    (builder as Appendable).append(separator)
                }
                kotlin.text.l_2.a(builder, element, null)
            }
            (builder as Appendable).append("")
            return builder.toString()
        }

        @JvmStatic
        fun map(sequence: Sequence<Any?>, transform: (Any?) -> Any?): FilteringSequence<Any?> {
            return FilteringSequence(sequence, transform, 1)
        }

        @JvmStatic
        fun take(sequence: Sequence<Any?>, n: Int): Sequence<Any?> {
            require(n >= 0) { "Requested element count $n is less than zero." }
            // take(s, 0) returns without iterating s.
            if (n == 0) return kotlin.sequences.emptySequence()
            if (sequence is LimitedSequence) return sequence.take(n)
            return LimitedSequence2(sequence, n, 0)
        }

        @JvmStatic
        fun toList(sequence: Sequence<Any?>): List<Any?> {
            val iterator = sequence.iterator()

            // No elements returns the shared EmptyItems and one element a single-element list, so
            // only two or more elements build a new ArrayList.
            if (!iterator.hasNext()) return EmptyItems

            val element = iterator.next()
            if (!iterator.hasNext()) return CollectionHelpers.listOfSingle(element)
            val dest = ArrayList<Any?>()

            dest.add(element)
            while (iterator.hasNext()) dest.add(iterator.next())
            return dest
        }
    }
}
