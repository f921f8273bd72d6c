/*
 * Static builders that wrap a one-shot iterator, return the library's empty sequence, or start a
 * seeded sequence from a non-null seed.
 */
package app.functional

import app.lambdas.ActionDispatcherFactory

open class SequenceBuilders : ListContentBlock {

    constructor() : super(0)

    constructor(ignored: Int) : super(0)

    companion object {
        @JvmStatic
        fun asSequence(initializer: Iterator<Any?>): SingleUseSequence {
            // The lambda returns the same iterator on every call, so a second pass finds it
            // already used up.
            val anchor = Sequence { initializer }
            return SingleUseSequence(anchor)
        }

        @JvmStatic
        fun emptySequence(): Sequence<Any?> {
            return kotlin.sequences.emptySequence()
        }

        @JvmStatic
        fun generateSequence(seed: Any?, nextFunction: (Any?) -> Any?): Sequence<Any?> {
            // A null seed gives an empty sequence, not a sequence whose first element is null.
            if (seed == null) {
                return kotlin.sequences.emptySequence()
            }
            return SeededSequence(ActionDispatcherFactory(seed, 2), nextFunction)
        }
    }
}
