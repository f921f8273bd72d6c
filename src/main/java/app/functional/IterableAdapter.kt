/*
 * Turns one of three kinds of stored source into an Iterable. The mode fixed at construction
 * decides how iterator() casts and wraps that source, so a source that does not match its mode
 * fails with a ClassCastException.
 */
package app.functional

import app.lambdas.ActionDispatcherFactory
import app.markers.MappedMarker
import app.source.IterationSource
import app.stdlib.WrappingIterator

class IterableAdapter : Iterable<Any?>, MappedMarker {
    val mode: Int
    val source: Any?

    constructor(iteratorFactory: ActionDispatcherFactory) : this(iteratorFactory, 1)

    constructor(iterator: Any?, ordinal: Int) {
        mode = ordinal
        source = iterator
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> {
        return when (mode) {
            // Mode 1, which the one-argument constructor picks, expects the factory's captured
            // value to be an array, and each call starts a fresh iterator over it.
            1 -> WrappingIterator(((this.source as ActionDispatcherFactory).captured as Array<Any?>).iterator())
            0 -> {
                val sequence = this.source as SeededSequence
                kotlin.text.c_2(sequence)
            }
            else -> WrappingIterator(this.source as IterationSource)
        }
    }
}
