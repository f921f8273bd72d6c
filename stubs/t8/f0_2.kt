package t8

/** Forwards to com.airbnb.mvrx.ViewModelContext. */
typealias f0_2 = com.airbnb.mvrx.ViewModelContext
