package app.compose2

import com.airbnb.mvrx.Async as AsyncState
import com.airbnb.mvrx.MavericksState as UiState
import com.airbnb.mvrx.Uninitialized as InviteLinkLoaded

/**
 * All three async fields start as InviteLinkLoaded until the state is copied with other values.
 */
data class DonateCoffeeState(
    val donationPurchaseStatus: AsyncState<*> = InviteLinkLoaded,
    val donationPlansPackages: AsyncState<*> = InviteLinkLoaded,
    val isLoading: AsyncState<*> = InviteLinkLoaded,
    val toast: String = ""
) : UiState
