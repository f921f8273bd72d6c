/*
 * Applies a Long, since, to a state object in one of nine ways, chosen by kind, as the
 * one-argument function that updaters such as viewModel.updateState take. Most kinds cast the
 * argument to a page state and return a copy with since in one field, sometimes formatted first.
 * Kind 1 instead treats the argument as a SQLite connection and returns WorkSpec rows, kind 4
 * draws on a DrawScope, and kind 5 writes a semantics property. Each branch casts without
 * checking, so pairing a kind with the wrong state type throws ClassCastException, and any kind
 * other than 0 through 7 lands on the FocusSessionState branch.
 */
package app.coroutines

import app.animation.CallbackAction
import app.appusage.FocusSessionState
import app.billing.PremiumPageState
import app.alnovik.FocusNotificationController
import app.community.post.Constraints
import androidx.work.Data
import app.landing2.LandingPageState
import app.links.formatClockPadded
import app.links.formatDurationWithPatternAlt
import app.premium.ui.DrawScope
import app.premium.ui.drawWith
import app.resources.StringResources
import app.ui.components2.Alignment
import app.ui.components2.ColorKey
import app.ui.components2.Modifier2
import app.ui.components2.createBlurPaint
import app.ui.deserializeBytes
import app.ui.deserializeUriSet
import app.ui.toBackoffPolicy
import app.ui.toNetworkType
import app.ui.toOutOfQuotaPolicy
import app.ui.toWorkInfoState
import app.links.AppUtils
import dbutil.getColumnIndexOrThrow
import handles.Cursor2
import semantics.SemanticsScope
import settingspage.SettingPageState
import androidx.sqlite.SQLiteConnection
import workmodel.WorkSpec

/**
 * since is read differently per kind: a value stored as is, a seconds count, a millisecond time, a
 * day count, an enqueue-time lower bound, or the borderColor of a semantics value.
 */
class StateUpdater(
    val since: Long,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns the new value for the given kind: a state copy, the list of rows for kind 1,
     * whatever drawWith returns for kind 4, or Unit for kind 5.
     */
    override fun invoke(state: Any?): Any? {
        when (kind) {
            // Kind 0 is what loadTotalUsage passes, so the repository's total usage time becomes
            // dailyUsage.
            0 -> return (state as StatsPageState).copy(dailyUsage = since)
            1 -> {
                // Work specs enqueued at or after [since] whose state is 2, 3 or 5, newest first.
                val connection = state as SQLiteConnection
                // The bound lower limit is inclusive, so with since 1000 a row enqueued at 1000 is
                // kept and one enqueued at 999 is not.
                val statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC")
                val result = mutableListOf<WorkSpec>()
                // The try/finally closes the statement whether the loop ends normally or a read
                // throws; an exception still propagates and the partly built list is dropped.
                try {
                    // SQLite binding indexes start at 1, and this query has only the one
                    // placeholder.
                    statement.bindLong(1, since)
                    // Each column position is looked up once by name before stepping, so the loop
                    // reads by position and does not depend on the column order of SELECT *.
                    val idIndex: Int = getColumnIndexOrThrow(statement, "id")
                    val stateIndex: Int = getColumnIndexOrThrow(statement, "state")
                    val workerClassNameIndex: Int = getColumnIndexOrThrow(statement, "worker_class_name")
                    val inputMergerClassNameIndex: Int = getColumnIndexOrThrow(statement, "input_merger_class_name")
                    val inputIndex: Int = getColumnIndexOrThrow(statement, "input")
                    val outputIndex: Int = getColumnIndexOrThrow(statement, "output")
                    val initialDelayIndex: Int = getColumnIndexOrThrow(statement, "initial_delay")
                    val intervalDurationIndex: Int = getColumnIndexOrThrow(statement, "interval_duration")
                    val flexDurationIndex: Int = getColumnIndexOrThrow(statement, "flex_duration")
                    val runAttemptCountIndex: Int = getColumnIndexOrThrow(statement, "run_attempt_count")
                    val backoffPolicyIndex: Int = getColumnIndexOrThrow(statement, "backoff_policy")
                    val backoffDelayDurationIndex: Int = getColumnIndexOrThrow(statement, "backoff_delay_duration")
                    val lastEnqueueTimeIndex: Int = getColumnIndexOrThrow(statement, "last_enqueue_time")
                    val minimumRetentionDurationIndex: Int = getColumnIndexOrThrow(statement, "minimum_retention_duration")
                    val scheduleRequestedAtIndex: Int = getColumnIndexOrThrow(statement, "schedule_requested_at")
                    val runInForegroundIndex: Int = getColumnIndexOrThrow(statement, "run_in_foreground")
                    val outOfQuotaPolicyIndex: Int = getColumnIndexOrThrow(statement, "out_of_quota_policy")
                    val periodCountIndex: Int = getColumnIndexOrThrow(statement, "period_count")
                    val generationIndex: Int = getColumnIndexOrThrow(statement, "generation")
                    val nextScheduleTimeOverrideIndex: Int = getColumnIndexOrThrow(statement, "next_schedule_time_override")
                    val nextScheduleTimeOverrideGenerationIndex: Int = getColumnIndexOrThrow(statement, "next_schedule_time_override_generation")
                    val stopReasonIndex: Int = getColumnIndexOrThrow(statement, "stop_reason")
                    val traceTagIndex: Int = getColumnIndexOrThrow(statement, "trace_tag")
                    val backoffOnSystemInterruptionsIndex: Int = getColumnIndexOrThrow(statement, "backoff_on_system_interruptions")
                    val requiredNetworkTypeIndex: Int = getColumnIndexOrThrow(statement, "required_network_type")
                    val requiredNetworkRequestIndex: Int = getColumnIndexOrThrow(statement, "required_network_request")
                    val requiresChargingIndex: Int = getColumnIndexOrThrow(statement, "requires_charging")
                    val requiresDeviceIdleIndex: Int = getColumnIndexOrThrow(statement, "requires_device_idle")
                    val requiresBatteryNotLowIndex: Int = getColumnIndexOrThrow(statement, "requires_battery_not_low")
                    val requiresStorageNotLowIndex: Int = getColumnIndexOrThrow(statement, "requires_storage_not_low")
                    val triggerContentUpdateDelayIndex: Int = getColumnIndexOrThrow(statement, "trigger_content_update_delay")
                    val triggerMaxContentDelayIndex: Int = getColumnIndexOrThrow(statement, "trigger_max_content_delay")
                    val contentUriTriggersIndex: Int = getColumnIndexOrThrow(statement, "content_uri_triggers")
                    // step() moves to the next row and returns false when rows run out; with no
                    // matching rows the loop never runs and an empty list is returned.
                    while (statement.step()) {
                        val id: String = statement.getText(idIndex)
                        // State, backoff policy, out-of-quota policy and network type are stored
                        // as integers and turned back into their types by the to* helpers.
                        val workState = toWorkInfoState(statement.getLong(stateIndex).toInt())
                        val workerClassName: String = statement.getText(workerClassNameIndex)
                        val inputMergerClassName: String? = statement.getText(inputMergerClassNameIndex)
                        // Input and output are stored as serialized work Data blobs and rebuilt
                        // with Data.fromByteArray.
                        val input = Data.fromByteArray(statement.getBlob(inputIndex))
                        val output = Data.fromByteArray(statement.getBlob(outputIndex))
                        val initialDelay: Long = statement.getLong(initialDelayIndex)
                        val intervalDuration: Long = statement.getLong(intervalDurationIndex)
                        val flexDuration: Long = statement.getLong(flexDurationIndex)
                        val runAttemptCount: Int = statement.getLong(runAttemptCountIndex).toInt()
                        val backoffPolicy = toBackoffPolicy(statement.getLong(backoffPolicyIndex).toInt())
                        val backoffDelayDuration: Long = statement.getLong(backoffDelayDurationIndex)
                        val lastEnqueueTime: Long = statement.getLong(lastEnqueueTimeIndex)
                        val minimumRetentionDuration: Long = statement.getLong(minimumRetentionDurationIndex)
                        val scheduleRequestedAt: Long = statement.getLong(scheduleRequestedAtIndex)
                        // Booleans are stored as integers: 0 reads as false and any other value as
                        // true, so both 1 and 2 give true.
                        val runInForeground: Boolean = statement.getLong(runInForegroundIndex).toInt() != 0
                        val outOfQuotaPolicy = toOutOfQuotaPolicy(statement.getLong(outOfQuotaPolicyIndex).toInt())
                        val periodCount: Int = statement.getLong(periodCountIndex).toInt()
                        val generation: Int = statement.getLong(generationIndex).toInt()
                        val nextScheduleTimeOverride: Long = statement.getLong(nextScheduleTimeOverrideIndex)
                        val nextScheduleTimeOverrideGeneration: Int = statement.getLong(nextScheduleTimeOverrideGenerationIndex).toInt()
                        val stopReason: Int = statement.getLong(stopReasonIndex).toInt()
                        // trace_tag may be NULL, so it is checked with isNull before being read as
                        // text.
                        val traceTag: String? = if (statement.isNull(traceTagIndex)) null else statement.getText(traceTagIndex)
                        // backoff_on_system_interruptions keeps three states: NULL stays null, 0
                        // becomes false and any other value becomes true.
                        val backoffOnSystemInterruptionsValue: Int? = if (statement.isNull(backoffOnSystemInterruptionsIndex)) null else statement.getLong(backoffOnSystemInterruptionsIndex).toInt()
                        val backoffOnSystemInterruptions: Boolean? = if (backoffOnSystemInterruptionsValue == null) null else backoffOnSystemInterruptionsValue != 0
                        val requiredNetworkType = toNetworkType(statement.getLong(requiredNetworkTypeIndex).toInt())
                        // The network request and the content URI triggers are blobs, each decoded
                        // by its own helper.
                        val requiredNetworkRequest = deserializeBytes(statement.getBlob(requiredNetworkRequestIndex))
                        val requiresCharging: Boolean = statement.getLong(requiresChargingIndex).toInt() != 0
                        val requiresDeviceIdle: Boolean = statement.getLong(requiresDeviceIdleIndex).toInt() != 0
                        val requiresBatteryNotLow: Boolean = statement.getLong(requiresBatteryNotLowIndex).toInt() != 0
                        val requiresStorageNotLow: Boolean = statement.getLong(requiresStorageNotLowIndex).toInt() != 0
                        val contentUpdateDelay: Long = statement.getLong(triggerContentUpdateDelayIndex)
                        val contentMaxDelay: Long = statement.getLong(triggerMaxContentDelayIndex)
                        val contentUriTriggers = deserializeUriSet(statement.getBlob(contentUriTriggersIndex))
                        // The requirement and trigger columns are grouped into one Constraints
                        // value, which the WorkSpec holds.
                        val constraints = Constraints(
                            requiredNetworkRequest = requiredNetworkRequest,
                            requiredNetworkType = requiredNetworkType,
                            requiresCharging = requiresCharging,
                            requiresDeviceIdle = requiresDeviceIdle,
                            requiresBatteryNotLow = requiresBatteryNotLow,
                            requiresStorageNotLow = requiresStorageNotLow,
                            contentTriggerUpdateDelayMillis = contentUpdateDelay,
                            contentTriggerMaxDelayMillis = contentMaxDelay,
                            contentUriTriggers = contentUriTriggers
                        )
                        // The run_in_foreground column feeds the expedited field.
                        val workSpec = WorkSpec(id = id, state = workState, workerClassName = workerClassName, inputMergerClassName = inputMergerClassName, input = input, output = output, initialDelay = initialDelay, intervalDuration = intervalDuration, flexDuration = flexDuration, constraints = constraints, runAttemptCount = runAttemptCount, backoffPolicy = backoffPolicy, backoffDelayDuration = backoffDelayDuration, lastEnqueueTime = lastEnqueueTime, minimumRetentionDuration = minimumRetentionDuration, scheduleRequestedAt = scheduleRequestedAt, expedited = runInForeground, outOfQuotaPolicy = outOfQuotaPolicy, periodCount = periodCount, generation = generation, nextScheduleTimeOverride = nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration, stopReason = stopReason, traceTag = traceTag, backoffOnSystemInterruptions = backoffOnSystemInterruptions)
                        result.add(element = workSpec)
                    }
                } finally {
                    statement.close()
                }
                return result
            }

            2 -> {
                // Kind 2 stores since unchanged as freeTrailExpiryTime, with no formatting.
                return (state as LandingPageState).copy(freeTrailExpiryTime = since)
            }

            3 -> {
                // timeRemainingForSession pairs the padded clock text with the raw seconds, so one
                // update gives both the display form and the numeric form.
                return (state as LandingPageState).copy(
                    timeRemainingForSession = formatClockPadded(
                        seconds = since
                    ) to since
                )
            }

            4 -> {
                val canvas = state as DrawScope
                // The blur radius is half the canvas width; for example, a width of 300 gives a
                // radius of 150.
                val radius = canvas.size.width / 2f
                val paint = canvas.createBlurPaint(blurRadius = radius)
                // Here since is used as the day count of the time window.
                val timeWindow = FocusNotificationController.createTimeWindow(days = since)
                // The radius, paint and window go to drawWith inside one CallbackAction, and
                // drawWith's return value becomes the result of this kind.
                return canvas.drawWith(CallbackAction(radius, paint, timeWindow, 2))
            }

            5 -> {
                val builder = state as SemanticsScope
                // Stores a Modifier2 under ColorKey.semanticsKey with since as its borderColor;
                // its other fields are fixed.
                builder.set(
                    key = ColorKey.semanticsKey,
                    value = Modifier2(
                        backgroundColor = Cursor2.Cursor,
                        borderColor = since,
                        shape = Alignment.Middle,
                        useColorFilter = true
                    )
                )
                // Kind 5 changes the scope in place, so it returns Unit rather than a new state.
                return Unit
            }

            // Works like kind 0, but for the settings page, storing since as todayUsage.
            6 -> return (state as SettingPageState).copy(todayUsage = since)
            7 -> {
                // Here since is a millisecond value, turned into the offer countdown text with
                // pattern 11.
                return (state as PremiumPageState).copy(
                    offerCountdownTimer = formatDurationWithPatternAlt(
                        pattern = 11,
                        timeInMillis = since
                    )
                )
            }

            else -> return (state as FocusSessionState).copy(
                selectedDuration = since to AppUtils.getLocalizedContext()
                    .getString(StringResources.until_stopped)
            )
        }
    }
}
