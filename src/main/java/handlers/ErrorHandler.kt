package handlers

import app.callbacks.CommunityState
import com.airbnb.mvrx.Async

/**
 * The state reducer of a community request's result (kind 27: a post's like). The like is shown
 * at once, before the request, so its result leaves the state as it is.
 */
class ErrorHandler(private val kind: Int) : (CommunityState, Async<*>) -> CommunityState {
    override fun invoke(state: CommunityState, result: Async<*>): CommunityState = state
}
