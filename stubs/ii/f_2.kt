package ii

import kotlinx.coroutines.CoroutineDispatcher

/** Stands for kotlinx.coroutines.internal.DispatchedContinuation (internal): d is its dispatcher. */
abstract class f_2 {
    abstract val d: CoroutineDispatcher
}
