@file:OptIn(com.airbnb.mvrx.InternalMavericksApi::class)

package t8

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksStateFactory
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.RealMavericksStateFactory
import com.airbnb.mvrx.ViewModelContext

/** Forwards to com.airbnb.mvrx.MavericksViewModelProvider: b is get with its default arguments (bit 5 of mask: the default state factory). */
object w_2 {
    /**
     * Only mask bit 5 is read; forExistingViewModel is always false here, whatever the caller's
     * mask asks.
     */
    @JvmStatic
    fun <VM : MavericksViewModel<S>, S : MavericksState> b(
        viewModelClass: Class<out VM>, stateClass: Class<out S>, viewModelContext: ViewModelContext,
        key: String, initialStateFactory: Any?, mask: Int
    ): VM = MavericksViewModelProvider.get(
        viewModelClass, stateClass, viewModelContext, key, false,
        @Suppress("UNCHECKED_CAST")
        if (mask and 32 != 0 || initialStateFactory == null) RealMavericksStateFactory() else initialStateFactory as MavericksStateFactory<VM, S>
    )
}
