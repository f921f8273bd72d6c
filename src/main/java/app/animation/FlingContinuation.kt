/*
 * Holds the locals of FlingController.runFling while it is suspended. On resumption, invokeSuspend
 * stores the resumed value, sets the resume flag, and calls runFling again with this object,
 * passing null or zero for its other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import app.node.CoroutineReceiver
import kotlin.coroutines.Continuation
import kh.c_2 as ContinuationImpl
import kotlin.jvm.internal.Ref

class FlingContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var transform: Function1<*, *>? = null

    var stateHolder: CoroutineReceiver? = null
    var config: FlingConfig? = null
    var startState: CoroutineReceiver? = null

    var velocityRef: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var flags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the call as a resumption of a suspended run
        flags = flags or Int.MIN_VALUE
        return FlingController.runFling(null, 0L, null, this)
    }
}
