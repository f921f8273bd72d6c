/*
 * Suspend lambda of three arguments whose only effect is to set a shared boolean flag to true once
 * its body runs on a successful result.
 */
package app.compose

import kh.i_2 as SuspendLambdaBase
import sh.c_2 as TriFunction
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ScreenContentLambda(
    @JvmField val disabled: Ref.BooleanRef,
    continuation: Continuation<Any?>?,
) : SuspendLambdaBase(3, continuation), TriFunction {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Only the third argument is used, as the continuation of a fresh instance that shares the
        // same flag.
        return ScreenContentLambda(disabled, o2 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        disabled.element = true
        return Unit
    }
}
