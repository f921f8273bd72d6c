package app.galvebex.coroutines

import com.airbnb.mvrx.MavericksState

/**
 * Both flags start true until something reports otherwise.
 */
data class MainActivityPageState(
    val isDeviceInternetOn : Boolean = true,
    val isUserApiCallCompleted : Boolean = true,
    // Set by MainActivityPageViewModel: true once a network change has been seen after start-up.
    val areAllCoroutinesInitialized: Boolean = false,
    // MainActivityPageViewModel sets it false when the mixpanel id send is loading and when it ends.
    val loading: Boolean = false,
) : MavericksState
