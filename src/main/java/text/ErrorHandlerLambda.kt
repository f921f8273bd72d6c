package text

import app.callbacks.CommunityState
import com.airbnb.mvrx.Async

/**
 * A state reducer of an async call's result (kind 24: the comment report of the comment menu,
 * DispatchingLambda kind 25, goes to CommunityState.isReportCommentSuccess, which the post detail
 * page reads).
 */
class ErrorHandlerLambda(private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, result: Any?): Any? =
        (state as CommunityState).copy(isReportCommentSuccess = result as Async<Any?>)
}
