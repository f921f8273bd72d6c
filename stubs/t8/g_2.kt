package t8

/** Forwards to com.airbnb.mvrx.Loading (read only in type checks). */
typealias g_2 = com.airbnb.mvrx.Loading<*>
