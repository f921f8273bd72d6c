package app.kotlin.coroutines

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Stands for kotlinx.coroutines.CancellableContinuationImpl (internal) as the copied select code
 * uses it: made with its resume mode (c) and the intercepted continuation it resumes (d). e is the
 * context, r the result for the suspending caller (always suspended: the value comes through d),
 * B resumes with a state (a di.t_2 failure or a value), C resumes without dispatching again. Its
 * state (read through t) stays not completed.
 */
class l_2(@JvmField val c: Int, @JvmField val d: Continuation<Any?>) : Continuation<Any?> {
    @Volatile
    @JvmField
    var state: Any? = Active

    val e: CoroutineContext get() = d.context

    override val context: CoroutineContext get() = d.context

    override fun resumeWith(result: Result<Any?>) = d.resumeWith(result)

    fun B(proposedUpdate: Any?, resumeMode: Int, onCancellation: Any?) =
        resumeWith(if (proposedUpdate is di.t_2) Result.failure(proposedUpdate.cause) else Result.success(proposedUpdate))

    fun C(dispatcher: CoroutineDispatcher, value: Any?) = resumeWith(Result.success(value))

    fun r(): Any? = COROUTINE_SUSPENDED

    private object Active : w1_2

    companion object {
        @JvmField
        val t: AtomicReferenceFieldUpdater<l_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(l_2::class.java, Any::class.java, "state")
    }
}
