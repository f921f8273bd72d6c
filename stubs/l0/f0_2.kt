// Stands for a library coroutine body (internal) that MultiTaskCoroutine kind 6 launches twice (modes 1
// and 2) with a source and a target; the stand-in hands nothing on.
package l0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class f0_2(
    @JvmField val source: l2.v_2,
    @JvmField val target: a1_2,
    continuation: Continuation<Any?>?,
    @JvmField val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
