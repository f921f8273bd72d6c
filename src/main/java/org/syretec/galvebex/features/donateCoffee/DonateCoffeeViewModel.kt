/*
 * Mavericks view model for the coffee donation screen. On creation it runs a suspend task on the
 * IO dispatcher, and a reducer folds the task's Async result into DonateCoffeeState. It also
 * registers a listener on GalvebexSharedPrefs. onCleared removes that listener, so registration
 * and removal pair over the view model's life. The companion factory builds each instance with the
 * shared ApiHolder.api.
 */
package org.syretec.galvebex.features.donateCoffee

import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import app.dispatch2.SuspendTask
import app.compose2.DonateCoffeeState
import kotlinx.coroutines.Dispatchers
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import prefs.SharedPrefsListener
import app.ui4.DispatchingFunction2
import reducers.OperationState

class DonateCoffeeViewModel(
    initialState: DonateCoffeeState,
    val apiParams: ApiService
) : MavericksViewModel<DonateCoffeeState>(initialState) {

    /**
     * Kept as a field so the same instance that init registers can be unregistered in onCleared.
     */
    private val prefsListener = SharedPrefsListener(1)

    init {
        SuspendTask(1, null, 5).execute(
            Dispatchers.IO,
            reducer = DispatchingFunction2(19) as DonateCoffeeState.(com.airbnb.mvrx.Async<Any?>) -> DonateCoffeeState
        )

        GalvebexSharedPrefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onCleared() {
        super.onCleared()
        GalvebexSharedPrefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    fun resetState() {
        // Any exception from the state update is caught and dropped, so resetState never throws to
        // its caller.
        runCatching {
            setState(OperationState(8))
        }
    }

    companion object : MavericksViewModelFactory<DonateCoffeeViewModel, DonateCoffeeState> {
        override fun create(
            viewModelContext: ViewModelContext,
            state: DonateCoffeeState
        ): DonateCoffeeViewModel {
            return DonateCoffeeViewModel(
                state,
                apiParams = ApiHolder.api
            )
        }
    }

}
