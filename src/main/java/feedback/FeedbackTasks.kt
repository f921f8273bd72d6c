package feedback

import androidx.compose.runtime.MutableState
import app.landing.content.setStateAfterOneSecond
import app.landing.content.setStateAfterThreeHundredMillis
import kotlinx.coroutines.CoroutineScope

/**
 * The home feedback pager's page moves, launched with the pager's page-index state (the second
 * argument is the continuation of the compiled form, null when launched): kind 0 shows the second
 * page a second later, any other kind (1, the like, ActionCallback 4) the third page 300 ms later.
 * Both hand on to app.landing.content's StateDelayCoroutine.
 */
class FeedbackTasks(
    private val pageState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val page = pageState as MutableState<Int>
        if (kind == 0) setStateAfterOneSecond(page) else setStateAfterThreeHundredMillis(page)
    }
}
