package referral

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState
import status.SessionStatus

/**
 * Holds the running, upcoming and completed milestone lists, starting as Uninitialized.
 */
data class ReferralState(
    val milestoneWithStatus: Async<List<Pair<SessionStatus, ArrayList<Pair<Int, Int>>>>> =
        Uninitialized
) : MavericksState
