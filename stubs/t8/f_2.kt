package t8

/** Forwards to com.airbnb.mvrx.FragmentViewModelContext. */
typealias f_2 = com.airbnb.mvrx.FragmentViewModelContext
