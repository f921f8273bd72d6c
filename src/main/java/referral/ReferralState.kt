package referral

import state.AsyncState
import state.InviteLinkLoaded
import state.UiState
import status.SessionStatus

/**
 * Holds the running, upcoming and completed milestone lists, starting as InviteLinkLoaded.
 */
data class ReferralState(
    val milestoneWithStatus: AsyncState<List<Pair<SessionStatus, ArrayList<Pair<Int, Int>>>>> =
        InviteLinkLoaded
) : UiState
