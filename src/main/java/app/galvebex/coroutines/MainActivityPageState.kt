package app.galvebex.coroutines

import com.airbnb.mvrx.MavericksState

/**
 * Both flags start true until something reports otherwise.
 */
data class MainActivityPageState(
    val isDeviceInternetOn : Boolean = true,
    val isUserApiCallCompleted : Boolean = true,
) : MavericksState
