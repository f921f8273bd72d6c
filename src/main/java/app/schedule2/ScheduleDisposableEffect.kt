/*
 * Effect callback that starts a CountdownLoop in the given scope on each invocation and returns a
 * disposable that clears that run's flag. Both constructors set the same fields and differ only in
 * parameter order, which selects mode 0 or 1, passed on to the loop.
 */
package app.schedule2

import app.friends.StopFlagDisposable
import kotlin.jvm.internal.Ref.BooleanRef

// Class: ScheduleDisposableEffect
// Description: Disposable effect for starting and stopping schedule timers.

class ScheduleDisposableEffect private constructor(
    val mode: Int,
    val scope: di.b0_2,
    val timer: g1.k2_2,
    val secondaryTimer: g1.k2_2
) : Function1<g1.i0_2, g1.h0_2> {

    constructor(scope: di.b0_2, timer: g1.k2_2, secondaryTimer: g1.k2_2) : this(0, scope, timer, secondaryTimer)

    constructor(timer: g1.k2_2, scope: di.b0_2, secondaryTimer: g1.k2_2) : this(1, scope, timer, secondaryTimer)

    override fun invoke(effectScope: g1.i0_2): g1.h0_2 {
        // A fresh flag for each invocation ties each launched loop to its own disposable, so
        // disposing one run leaves any other run going.
        val running = BooleanRef()
        running.element = true
        when (mode) {
            0 -> {
                // After dispose, the loop stops at its next flag check, which comes between waits,
                // not at once.
                di.f0_2.u(scope, ki.e_2.c, null, CountdownLoop(running, timer, secondaryTimer, null, 0), 2)
                return StopFlagDisposable(running, 2)
            }
            else -> {
                timer.h()
                bp.a.b(arrayOf<Any>())
                di.f0_2.u(scope, ki.e_2.c, null, CountdownLoop(running, timer, secondaryTimer, null, 1), 2)
                return StopFlagDisposable(running, 3)
            }
        }
    }
}
