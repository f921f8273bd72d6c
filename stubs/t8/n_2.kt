package t8

/** Forwards to com.airbnb.mvrx.MavericksState. */
typealias n_2 = com.airbnb.mvrx.MavericksState
