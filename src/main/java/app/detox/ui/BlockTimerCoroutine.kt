/*
 * Refreshes a detox item's on-screen state from a coroutine by writing into MutableState holders
 * owned by the caller. With detox enabled, run() sets the status line, the today-limit flag, the
 * remaining block time and the usage left. With detox disabled it clears the status line and sets
 * only the remaining time. The class also works as a suspend lambda, so it can be handed straight
 * to a coroutine launch, and invoke starts run on the continuation it is given.
 */
package app.detox.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.detox2.AppDetoxUtils
import app.links.AppUtils
import app.time.parseTimeOffset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.R

/**
 * invoke ignores its scope argument and returns whatever startCoroutineUninterceptedOrReturn
 * gives: run's result, or the suspension marker if run suspends.
 */
class BlockTimerCoroutine(private val detoxEnabled: Boolean, private val statusText: MutableState<String>, private val item: AppDetoxItemModel, private val context: Context, private val blockTimeLeft: MutableState<Long>, private val limitReachedToday: MutableState<Boolean>, private val usageTimeLeft: MutableState<Long>, private val remainingTime: MutableState<Long>, private val itemName: String) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The suspend-lambda form (FocusSessionCoroutine launches it as a coroutine's block); [completion] is unused. */
    constructor(detoxEnabled: Boolean, statusText: MutableState<String>, item: AppDetoxItemModel, context: Context, blockTimeLeft: MutableState<Long>, limitReachedToday: MutableState<Boolean>, usageTimeLeft: MutableState<Long>, remainingTime: MutableState<Long>, itemName: String, completion: Continuation<*>?) :
        this(detoxEnabled, statusText, item, context, blockTimeLeft, limitReachedToday, usageTimeLeft, remainingTime, itemName)

    /** As a launched coroutine's block: runs [run]. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (this::run as suspend () -> Unit).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run(){if (!detoxEnabled) {
        statusText.value = ""
    } else {
        val emergencyAccess = AppUtils.getEmergencyAccessData("APP_DETOX", item.appDetoxName)

        if (emergencyAccess != null) {
            // Dividing by 1000 turns the first value into seconds, so 90000 is shown as "90 secs"
            // after the remaining label.
            val secondsRemaining = emergencyAccess.first / 1000
            statusText.value = context.getString(R.string.remaining) + " $secondsRemaining secs" }
         else {
            statusText.value = ""
        }
    }

    if (detoxEnabled) {
        // A zero removeLimitForTodayTime means no removal was stored, so the flag is false.
        // Otherwise the flag is true only when that time and a newly built Clock share a day
        // index.
        limitReachedToday.value = if (item.removeLimitForTodayTime != 0L) {
            time.Clock(item.removeLimitForTodayTime).dayIndex() == time.Clock().dayIndex()
        } else {
            false
        }

        // A value of 1000 or more means a block is already counting down. It is recomputed as the
        // smaller of two differences, both taken from mo.b_2().a. A value of 999 goes to the other
        // branch instead.
        if (blockTimeLeft.value >= 1000L) {
            bp.a.b()
            blockTimeLeft.value = min(item.blockingEndTime - mo.b_2().a, mo.b_2().o(1).u().m(1).a - mo.b_2().a)
        } else {
            val calculateExtraUsage = AppDetoxUtils.calculateExtraUsage(item)
            // A new block starts only when extra usage exceeds blockTiming and blockingEndTime is
            // nonzero and not below mo.b_2().a. Every other case stores 0.
            if (calculateExtraUsage > item.blockTiming) {
                blockTimeLeft.value =
                    if (item.blockingEndTime != 0L && item.blockingEndTime >= mo.b_2().a) {
                        min(item.blockingEndTime - mo.b_2().a, mo.b_2().o(1).u().m(1).a - mo.b_2().a)
                    } else {
                        0L
                    }
            } else {
                blockTimeLeft.value = 0L
            }
        }
        usageTimeLeft.value = AppDetoxUtils.calculateUsageTime(item)
    }

    // With detox disabled, remainingTime takes the second part of itemName.parseTimeOffset(),
    // whatever value it held before.
    if (!detoxEnabled) {
        bp.a.b()
        if (remainingTime.value == 0L) {
            remainingTime.value = itemName.parseTimeOffset().second
        } else {
            remainingTime.value = itemName.parseTimeOffset().second
        }
    }


    }
}
