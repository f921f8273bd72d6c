package app.detox2

import saver.SaveableHolder

/**
 * The kind of [ValueSelector] that copies library internals and no app file constructs: 25 is the
 * restore half of Compose's saveable-state holder saver (saver.SaveableHolder.SAVER builds it).
 * Split off, it stays out of the build for good.
 */
class ValueSelectorLibraryCopies(id: Int) : ValueSelector(id) {
    override operator fun invoke(p1: Any?): Any? = when (id) {
        25 -> SaveableHolder(p1 as Map<Any?, *>)
        else -> super.invoke(p1)
    }
}
