package t8

/** Forwards to com.airbnb.mvrx.Fail. */
typealias e_2<T> = com.airbnb.mvrx.Fail<T>
