package t8

/** Forwards to com.airbnb.mvrx.Success. */
typealias d0_2<T> = com.airbnb.mvrx.Success<T>
