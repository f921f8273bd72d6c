package app.compose

import continuations.SuspendLambdaBase
import functions.TriFunction
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import results.ResultChecks

class ScreenContentLambda(
    @JvmField val disabled: Ref.BooleanRef,
    continuation: Continuation<Any?>?,
) : SuspendLambdaBase(3, continuation), TriFunction {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Each call builds a fresh instance bound to the third argument's continuation and ignores
        // the first two. Running it only sets disabled to true.
        return ScreenContentLambda(disabled, o2 as Continuation<Any?>?).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        disabled.element = true
        return Unit
    }
}
