package app.ui.composables

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The taps of GrayishLookContainerLambda's clickable rows, selecting the row at [index]: kind 0
 * stores the index in a state, kind 1 in an int state, kind 2 adds it to (or, when it is there
 * already, takes it out of) a list of selected indexes.
 */
class IndexClickAction(
    @JvmField val value: Any?,
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : () -> Unit {

    /** Kind 1: the int state. */
    constructor(index: Int, state: g1.i2_2) : this(state, index, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (value as g1.a1_2).value = index
            1 -> (value as g1.i2_2).intValue = index
            else -> {
                val list = value as SnapshotStateList<Any?>
                if (!list.remove(index)) list.add(index)
            }
        }
    }
}
