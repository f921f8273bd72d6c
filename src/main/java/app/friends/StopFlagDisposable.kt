package app.friends

import kotlin.jvm.internal.Ref.BooleanRef

// Class: StopFlagDisposable
// Description: Disposable that stops the launched boolean flag.

class StopFlagDisposable(
    val flag: BooleanRef,
    val kind: Int
) : g1.h0_2 {
    /**
     * Every kind clears the same flag, so the value of kind never changes the result.
     */
    override fun dispose() {
        when (kind) {
            0 -> flag.element = false
            1 -> flag.element = false
            2 -> flag.element = false
            3 -> flag.element = false
            else -> flag.element = false
        }
    }
}
