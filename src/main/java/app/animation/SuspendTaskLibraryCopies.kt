@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.animation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The kinds of [SuspendTask] that copy library internals and no app file constructs: 15 restarts
 * a text field's cursor blink (Compose's cursor animation state, through the DataStore/lifecycle
 * copy androidx.lifecycle.u_2), 18 resumes a select clause (kotlinx.coroutines' select copy li.a).
 * Split off, they stay out of the build for good.
 */
class SuspendTaskLibraryCopies(state: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
    SuspendTask(state, completion, caseIndex) {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        15 -> SuspendTaskLibraryCopies(state, completion as Continuation<Any?>, 15)
        18 -> SuspendTaskLibraryCopies(state, completion as Continuation<Any?>, 18)
        else -> super.create(value, completion)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (caseIndex != 15 && caseIndex != 18) return super.invokeSuspend(result)
        if (label != 0) return result.getOrThrow()
        label = 1
        val body: suspend () -> Any? = {
            when (caseIndex) {
                15 -> runCase15()
                else -> runCase18()
            }
        }
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun runCase15(): Any? {
        val target = state as u0.e_2
        di.f0_2.i(androidx.lifecycle.u_2(target, null, 23))
        return Unit
    }

    private suspend fun runCase18(): Any? {
        val target = state as li.a
        val continuation = target.t
        val value: Any?
        try {
            // Which of c() or d() supplies the value depends on the current type of the field read
            // through li.d_2.f.
            value = if (li.d_2.f.get(target) is li.b_2) {
                target.c()
            } else {
                target.d()
            }
        } catch (e: Throwable) {
            // A throw from c() or d() resumes the continuation with that failure instead of
            // leaving this body.
            val dispatcher = continuation.e[di.x_2] as di.x_2?
            if (dispatcher != null) {
                val delegate = continuation.d
                val dispatched = if (delegate is ii.f_2) delegate else null
                continuation.B(di.t_2(false, e), if (dispatched?.d != dispatcher) continuation.c else 4, null)
            } else {
                continuation.resumeWith(Result.failure(e))
            }
            return Unit
        }
        // With a dispatcher in the context, the value goes through the dispatcher-aware path;
        // otherwise the continuation is resumed directly.
        val dispatcher = continuation.e[di.x_2] as di.x_2?
        if (dispatcher != null) {
            continuation.C(dispatcher, value)
        } else {
            continuation.resumeWith(Result.success(value))
        }
        return Unit
    }
}
