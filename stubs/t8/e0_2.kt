package t8

import com.airbnb.mvrx.Uninitialized

/** Forwards to com.airbnb.mvrx.Uninitialized: b is its instance. */
object e0_2 {
    @JvmField
    val b: Uninitialized = Uninitialized
}
