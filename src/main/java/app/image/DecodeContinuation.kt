/*
 * Holds the resumed result, a state label and saved values between suspensions of
 * ComposeColors.decode.
 */
package app.image

import coroutine.Continuation2
import kotlin.jvm.internal.Ref

/**
 * Continuation that resumes [ComposeColors.decode].
 */
class DecodeContinuation(
    val owner: ComposeColors,
    completion: Continuation2?
) : Continuation2(completion) {
    var result: Any? = null
    var label: Int = 0

    var savedArg: Any? = null
    var savedRef: Ref.BooleanRef? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label while keeping its lower bits, then re-enters decode with this
        // same object.
        this.label = this.label or Int.MIN_VALUE
        return owner.decode(this)
    }
}
