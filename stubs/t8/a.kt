package t8

/** Forwards to com.airbnb.mvrx.ActivityViewModelContext. */
typealias a = com.airbnb.mvrx.ActivityViewModelContext
