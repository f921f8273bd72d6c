package nn

import kotlinx.coroutines.flow.Flow

/** Stands for a library object (internal) whose flow D a merged coroutine body collects; D0 records its content. */
abstract class e_2 {
    abstract val D: Flow<Any?>
    abstract fun record(): android.graphics.Picture

    companion object {
        @JvmStatic
        fun D0(node: e_2): android.graphics.Picture = node.record()
    }
}
