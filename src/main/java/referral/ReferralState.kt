package referral

import com.airbnb.mvrx.Async as AsyncState
import com.airbnb.mvrx.Uninitialized as InviteLinkLoaded
import com.airbnb.mvrx.MavericksState as UiState
import status.SessionStatus

/**
 * Holds the running, upcoming and completed milestone lists, starting as InviteLinkLoaded.
 */
data class ReferralState(
    val milestoneWithStatus: AsyncState<List<Pair<SessionStatus, ArrayList<Pair<Int, Int>>>>> =
        InviteLinkLoaded
) : UiState
