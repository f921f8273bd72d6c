package org.syretec.galvebex.features.userFeedback

import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import app.coin.feature.SuspendTask
import app.landing.content.UserFeedbackState
import viewmodel.BaseViewModel
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.airbnb.mvrx.MavericksViewModelFactory

class UserFeedbackViewModel(
    initialState: UserFeedbackState,
    private val apiWithParamsCalls: ApiService
) : BaseViewModel<UserFeedbackState>(initialState) {

    /** The API the feedback screen submits through. */
    val apiParams: ApiService get() = apiWithParamsCalls

    // initialState uses the factory's default, which yields no state
    companion object : MavericksViewModelFactory<UserFeedbackViewModel, UserFeedbackState> {

        override fun create(viewModelContext: ViewModelContext, state: UserFeedbackState): UserFeedbackViewModel {
            // The state passed in becomes the initial state, and requests use the shared
            // ApiHolder.api instance.
            return UserFeedbackViewModel(state, ApiHolder.api)
        }
    }

    /** Sends [params] to the backend off the main thread, through SuspendTask's feedback job (kind 2). */
    fun submit(params: UserFeedbackParams) {
        viewModelScope.launch(Dispatchers.IO) { runCatching { SuspendTask(this@UserFeedbackViewModel, params, 2).invoke() } }
    }
}
