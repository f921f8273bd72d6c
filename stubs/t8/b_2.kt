package t8

/** Forwards to com.airbnb.mvrx.Async, of any value (the state fields name it without a type argument). */
typealias b_2 = com.airbnb.mvrx.Async<Any?>
