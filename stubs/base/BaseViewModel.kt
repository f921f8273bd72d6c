package base

/** Forwards to com.airbnb.mvrx.MavericksViewModel, of any state (the code names the type without a type argument). */
typealias BaseViewModel = com.airbnb.mvrx.MavericksViewModel<*>
