// Stand-in: blocks.DeferredCompletionLambda is kotlinx-coroutines' blocking bridge body (the merged
// lifecycle lambda's kind 9): run [block] in the launched scope and complete [deferred] with its
// result or failure.
package blocks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith

class DeferredCompletionLambda(
    private val deferred: CompletableDeferred<Any?>,
    private val block: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val body = block as suspend CoroutineScope.() -> Any?
        deferred.completeWith(runCatching { body(scope) })
    }
}
