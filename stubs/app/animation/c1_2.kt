package app.animation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stands for a library's merged coroutine body (kind 0) that runs in a coroutineScope over a
 * channel; the library body is not in the code, so it returns at once.
 */
class c1_2(private val channel: fi.j, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
