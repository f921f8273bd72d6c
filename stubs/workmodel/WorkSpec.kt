// Forwarding name: workmodel.WorkSpec stands for WorkManager's androidx.work.impl.model.WorkSpec,
// built with the argument names of a newer WorkManager; the trace tag and the system-interruption
// backoff flag, which this WorkManager (2.9) does not keep, are dropped.
@file:Suppress("RestrictedApi")

package workmodel

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo

typealias WorkSpec = androidx.work.impl.model.WorkSpec

@Suppress("UNUSED_PARAMETER")
fun WorkSpec(
    id: String, state: WorkInfo.State, workerClassName: String, inputMergerClassName: String?, input: Data, output: Data,
    initialDelay: Long, intervalDuration: Long, flexDuration: Long, constraints: Constraints, runAttemptCount: Int,
    backoffPolicy: BackoffPolicy, backoffDelayDuration: Long, lastEnqueueTime: Long, minimumRetentionDuration: Long,
    scheduleRequestedAt: Long, expedited: Boolean, outOfQuotaPolicy: OutOfQuotaPolicy, periodCount: Int, generation: Int,
    nextScheduleTimeOverride: Long, nextScheduleTimeOverrideGeneration: Int, stopReason: Int, traceTag: String?,
    backoffOnSystemInterruptions: Boolean?,
): WorkSpec = androidx.work.impl.model.WorkSpec(
    id, state, workerClassName, inputMergerClassName ?: androidx.work.OverwritingInputMerger::class.java.name, input, output,
    initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
    lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited, outOfQuotaPolicy, periodCount, generation,
    nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
)
