package app.compose2

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * All three async fields start as Uninitialized until the state is copied with other values.
 */
data class DonateCoffeeState(
    val donationPurchaseStatus: Async<*> = Uninitialized,
    val donationPlansPackages: Async<*> = Uninitialized,
    val isLoading: Async<*> = Uninitialized,
    val toast: String = ""
) : MavericksState
