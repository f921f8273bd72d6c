/*
 * Coroutine body that, while a shared BooleanRef stays true, lowers two timer values by 1000 and
 * then suspends through di.m0_2.b with 1000 before repeating. Clearing running from outside ends
 * the loop at its next check. create copies the fields into a fresh instance, and invoke starts
 * that instance with a Unit result.
 */
package app.schedule2

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.BooleanRef

// Class: CountdownLoop
// Description: Suspending countdown loop used by schedule timer handling.

class CountdownLoop(
    val running: BooleanRef,
    val primaryTimer: g1.k2_2,
    val secondaryTimer: g1.k2_2,
    continuation: Continuation<*>?,
    val mode: Int
) : kh.i_2(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CountdownLoop(running, primaryTimer, secondaryTimer, completion, mode)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as Continuation<*>) as CountdownLoop).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = jh.a.COROUTINE_SUSPENDED
        // Only labels 0 and 1 are valid; label 1 marks a resume after the wait, and the resume
        // re-enters the loop from the top.
        if (label != 0 && label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        while (running.element) {
            if (mode != 0) {
                primaryTimer.h()
                bp.a.b(arrayOf<Any>())
            }
            // For example, a timer reading 5000 is written back as 4000 on this pass; the values
            // themselves are never checked, so only running ends the loop.
            primaryTimer.i(primaryTimer.h() - 1000L)
            secondaryTimer.i(secondaryTimer.h() - 1000L)
            label = 1
            if (di.m0_2.b(1000L, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
