package community

import app.callbacks.CommunityState

/**
 * Community state updates that the feed's load step passes to the view model, picked by [kind]
 * with the [value] they set. Kind 0: a later page is loading (isLoadingMorePost = value).
 */
class CommunityPageState(private val value: Boolean, private val kind: Int) : (CommunityState) -> CommunityState {
    override fun invoke(state: CommunityState): CommunityState = when (kind) {
        0 -> state.copy(isLoadingMorePost = value)
        else -> state
    }
}
