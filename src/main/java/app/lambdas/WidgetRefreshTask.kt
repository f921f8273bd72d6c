package app.lambdas

import app.coroutines.AppUsageStats
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies the blocking service's tick launches, picked by [kind] (made with an arity and
 * a continuation, as compiled). Kind 15: the home screen's daily stats widgets are brought up to
 * today's figures (every 3 minutes while a widget is placed).
 */
class WidgetRefreshTask(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> AppUsageStats().refreshStats()
        }
    }
}
