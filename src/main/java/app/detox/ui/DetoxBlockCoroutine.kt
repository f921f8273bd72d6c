/*
 * Recomputes the detox counters for one app from its AppDetoxItemModel and the current Clock, and
 * writes the results into the state holders it is given. DetoxResumeObserver builds a new instance
 * and launches it each time the screen resumes. When blocking is active it sets limitState, then
 * blockingEndState, then usageState, in that order. Otherwise it only sets remainingState from
 * parseTimeOffset(packageName).
 */
package app.detox.ui

import app.logging.Logger2
import logging.LoggerHolder
import time.Clock
import app.timeutil.parseTimeOffset
import app.ui.util.ComposeHelpers
import app.detox2.AppDetoxUtils
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

class DetoxBlockCoroutine(
    private val isBlockingActive: Boolean,
    private val blockingEndState: g1.a1_2,
    private val appDetoxItemField: AppDetoxItemModel,
    private val limitState: g1.a1_2,
    private val usageState: g1.a1_2,
    private val remainingState: g1.a1_2,
    private val packageName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isBlockingActive) {
            // True only when removeLimitForTodayTime is non-zero and falls on the same Clock day
            // index as now. A zero time counts as never set, so its day is not compared.
            limitState.value = appDetoxItemField.removeLimitForTodayTime != 0L &&
                Clock(appDetoxItemField.removeLimitForTodayTime).dayIndex() == Clock().dayIndex()
            // A stored value of at least 1000 is refreshed directly from blockingEndTime. Smaller
            // values go through the extra-usage check below instead.
            if ((blockingEndState.value as Long) >= 1000L) {
                LoggerHolder.logger
                appDetoxItemField.blockingEndTime
                val os = arrayOf<Any>()
                Logger2.log(os)
                // The remaining block time is capped at one millisecond before the start of the
                // next day. For example, with blockingEndTime 2 h away and that instant 5 h away,
                // the value written is 2 h.
                ComposeHelpers.setLongState(
                    minOf(
                        appDetoxItemField.blockingEndTime - Clock().millis,
                        Clock().plusDays(1).startOfDay().minusMillis(1).millis - Clock().millis
                    ), blockingEndState
                )
            } else {
                // The countdown is restarted only when extra usage exceeds blockTiming. A
                // blockingEndTime of zero, or one already in the past, writes 0 instead.
                if (AppDetoxUtils.calculateExtraUsage(appDetoxItemField) > appDetoxItemField.blockTiming) {
                    if (appDetoxItemField.blockingEndTime != 0L && appDetoxItemField.blockingEndTime >= Clock().millis) {
                        ComposeHelpers.setLongState(
                            minOf(
                                appDetoxItemField.blockingEndTime - Clock().millis,
                                Clock().plusDays(1).startOfDay().minusMillis(1).millis - Clock().millis
                            ), blockingEndState
                        )
                    } else {
                        ComposeHelpers.setLongState(0L, blockingEndState)
                    }
                } else {
                    ComposeHelpers.setLongState(0L, blockingEndState)
                }
            }
        }
        if (isBlockingActive) {
            ComposeHelpers.setLongState(
                AppDetoxUtils.calculateUsageTime(appDetoxItemField),
                usageState
            )
        }
        if (!isBlockingActive) {
            val os = arrayOf<Any>()
            LoggerHolder.logger
            Logger2.log(os)
            if (remainingState.value == 0L) {
                remainingState.value = parseTimeOffset(packageName).millis
            } else {
                remainingState.value = parseTimeOffset(packageName).millis
            }
        }
    }
}
