// Forwarding names: viewstate.* stand for Mavericks (com.airbnb.mvrx) as the merged lifecycle lambda
// (androidx.lifecycle.u_2) reads it: BaseViewModel is the view models' base (viewmodel.BaseViewModel,
// with its static execute), UiState Async, SuccessState Success, ViewState MavericksState, StateStore
// MavericksStateStore, StatePersistence persistMavericksState/restorePersistedMavericksState.
@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package viewstate

import android.os.Bundle
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.persistMavericksState
import com.airbnb.mvrx.restorePersistedMavericksState

typealias BaseViewModel = viewmodel.BaseViewModel<*>
typealias UiState = com.airbnb.mvrx.Async<*>
typealias SuccessState = com.airbnb.mvrx.Success<*>
typealias ViewState = MavericksState
typealias StateStore = com.airbnb.mvrx.MavericksStateStore<*>

object StatePersistence {
    fun persistState(state: MavericksState, validation: Boolean): Bundle = persistMavericksState(state, validation)

    fun <T : MavericksState> restoreState(bundle: Bundle, initialState: T, validation: Boolean): T =
        restorePersistedMavericksState(bundle, initialState, validation)
}
