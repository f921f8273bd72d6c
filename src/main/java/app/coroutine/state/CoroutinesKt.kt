/*
 * Runs a two-argument suspending function without dispatching. createCoroutineUnintercepted builds
 * a continuation to resume later, startCoroutineUninterceptedOrReturn calls the function at once
 * and returns its raw result, and intercepted swaps in a dispatching wrapper when one is
 * available.
 */
package app.coroutine.state

import kh.c_2 as ContinuationImpl
import kh.i_2 as SuspendLambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

fun createCoroutineUnintercepted(
    x: Function2<Any?, Continuation<Any?>, Any?>,
    y: Any?,
    z: Continuation<Any?>
): Continuation<kotlin.Unit> {
    // Suspend lambdas build their own continuation. Other functions get a wrapper, chosen by
    // whether the context is empty.
    if (x is SuspendLambda) {
        return x.create(y, z)
    }
    z.context.let {
        return if (it === EmptyCoroutineContext) LambdaContinuation(
            x,
            y, z
        ) else {
            ContextContinuation(z, it, x, y)
        }
    }
}

fun intercepted(x: Continuation<Any?>): Continuation<Any?> {
    val contImpl: ContinuationImpl? = x as? ContinuationImpl
    if (contImpl != null) {
        var x: Continuation<Any?>? = contImpl.intercepted()
        if (x != null) {
            return x
        }
    }
    // Returns the continuation unchanged when it is not a ContinuationImpl or when intercepted()
    // gives null.
    return x
}

fun startCoroutineUninterceptedOrReturn(
    x: Function2<Any?, Continuation<Any?>, Any?>, y: Any?, z: Continuation<Any?>
): Any? {
    z.context.let {
        val wrapper: Continuation<Any?> = (if (it === EmptyCoroutineContext) ContinuationContinuation(z)
        else SimpleContextContinuation(z, it))
        return x(
            y, wrapper
        )
    }
}
