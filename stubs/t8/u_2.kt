package t8

/** Forwards to com.airbnb.mvrx.MavericksViewModelFactory. */
typealias u_2<VM, S> = com.airbnb.mvrx.MavericksViewModelFactory<VM, S>
