package nn

import kotlinx.coroutines.flow.Flow

/** Stands for a library object (internal) whose flow D a merged coroutine body collects. */
abstract class e_2 {
    abstract val D: Flow<Any?>
}
