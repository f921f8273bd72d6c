/*
 * Carries state across suspensions of owner.fetchUsageStats: its fields can hold values kept
 * between steps, and label records progress. On resume, invokeSuspend stores the result, sets the
 * top bit of label, and calls fetchUsageStats again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kh.c_2 as ContinuationImpl
import kotlin.jvm.internal.Ref
import time.Clock

class UsageStatsContinuation(
    val owner: AppUsageStats,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var stats: AppUsageStats? = null
    var clock: Clock? = null
    var list: ArrayList<Any?>? = null
    var ref: Ref.ObjectRef<Any?>? = null
    var iterator: Iterator<Any?>? = null
    var i: Int = 0
    var j: Int = 0
    var k: Int = 0
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the state machine as resumed before re-entering it.
        label = label or Int.MIN_VALUE
        return owner.fetchUsageStats(this)
    }
}
