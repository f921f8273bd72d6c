/*
 * Keeps the state of FloatAnimator.animateBy between suspensions. On resumption, invokeSuspend
 * records the resumed value, sets the resume flag, and calls animateBy again with owner and this
 * object, passing null or zero for the rest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import kh.c_2 as ContinuationImpl
import kotlin.jvm.internal.Ref

class FloatAnimationContinuation(val owner: FloatAnimator, continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
    var scroller: ScrollAnimator? = null
    var floatRef: Ref.FloatRef? = null
    var velocity: Float = 0f
    var result: Any? = null
    var flags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the call as a resumption of a suspended run
        flags = flags or Int.MIN_VALUE
        return FloatAnimator.animateBy(owner, null, null, 0f, 0f, this)
    }
}
