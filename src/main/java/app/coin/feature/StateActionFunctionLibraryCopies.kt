package app.coin.feature

import app.ui.b_2
import app.community.post.i_2
import j7.n_2
import k7.f_2

/**
 * The kind of [StateActionFunction] that copies library internals: case 4, WorkManager's
 * WorkSpecDao query of the enqueued work specs that still fit into the scheduling limit, on the
 * short names r6/j7/k7/gg. Nothing constructs it.
 */
class StateActionFunctionLibraryCopies(argument: Int, caseIndex: Int) : StateActionFunction(argument, caseIndex) {

    override fun invoke(value: Any?): Any? {
        val caseIndex = caseIndex
        val argument = argument
        when (caseIndex) {
            4 -> {
                // Loads the enqueued work specs that still fit into the scheduling limit
                val connection = value as r6.a
                // Picks rows with state 0 that have no schedule request yet, oldest enqueue first.
                // The limit is argument minus the rows already requested (no content URI triggers,
                // state not 2, 3 or 5), never below 0. E.g. argument 20 with 15 requested gives at
                // most 5 rows; 25 requested gives an empty list.
                val statement = connection.t0("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))")
                try {
                    // Binds argument to the only ? in the query, at 1-based index 1.
                    statement.c(1, argument)
                    // Column indices are looked up once by name, so the query's column order does
                    // not matter.
                    val idCol = gg.a.M(statement, "id")
                    val stateCol = gg.a.M(statement, "state")
                    val classNameCol = gg.a.M(statement, "worker_class_name")
                    val mergerClassNameCol =
                        gg.a.M(statement, "input_merger_class_name")
                    val inputCol = gg.a.M(statement, "input")
                    val outputCol = gg.a.M(statement, "output")
                    val initialDelayCol = gg.a.M(statement, "initial_delay")
                    val intervalDurationCol =
                        gg.a.M(statement, "interval_duration")
                    val flexDurationCol = gg.a.M(statement, "flex_duration")
                    val runAttemptCountCol =
                        gg.a.M(statement, "run_attempt_count")
                    val backoffPolicyCol = gg.a.M(statement, "backoff_policy")
                    val backoffDelayDurationCol =
                        gg.a.M(statement, "backoff_delay_duration")
                    val lastEnqueueTimeCol =
                        gg.a.M(statement, "last_enqueue_time")
                    val minimumRetentionDurationCol =
                        gg.a.M(statement, "minimum_retention_duration")
                    val scheduleRequestedAtCol =
                        gg.a.M(statement, "schedule_requested_at")
                    val runInForegroundCol =
                        gg.a.M(statement, "run_in_foreground")
                    val outOfQuotaPolicyCol =
                        gg.a.M(statement, "out_of_quota_policy")
                    val periodCountCol = gg.a.M(statement, "period_count")
                    val generationCol = gg.a.M(statement, "generation")
                    val nextScheduleTimeOverrideCol =
                        gg.a.M(statement, "next_schedule_time_override")
                    val nextScheduleTimeOverrideGenerationCol =
                        gg.a.M(statement, "next_schedule_time_override_generation")
                    val stopReasonCol = gg.a.M(statement, "stop_reason")
                    val traceTagCol = gg.a.M(statement, "trace_tag")
                    val backoffOnSystemInterruptionsCol =
                        gg.a.M(statement, "backoff_on_system_interruptions")
                    val requiredNetworkTypeCol =
                        gg.a.M(statement, "required_network_type")
                    val requiredNetworkRequestCol =
                        gg.a.M(statement, "required_network_request")
                    val requiresChargingCol =
                        gg.a.M(statement, "requires_charging")
                    val requiresDeviceIdleCol =
                        gg.a.M(statement, "requires_device_idle")
                    val requiresBatteryNotLowCol =
                        gg.a.M(statement, "requires_battery_not_low")
                    val requiresStorageNotLowCol =
                        gg.a.M(statement, "requires_storage_not_low")
                    val triggerContentUpdateDelayCol =
                        gg.a.M(statement, "trigger_content_update_delay")
                    val triggerMaxContentDelayCol =
                        gg.a.M(statement, "trigger_max_content_delay")
                    val contentUriTriggersCol =
                        gg.a.M(statement, "content_uri_triggers")

                    val workSpecs = mutableListOf<n_2>()
                    // Each m0() call moves to the next row. With no rows the loop is skipped and
                    // an empty list is returned.
                    while (statement.m0()) {
                        val requiredNetworkRequest: f_2 =
                            b_2.q1(statement.getBlob(requiredNetworkRequestCol))
                        val contentUriTriggers =
                            b_2.H0(statement.getBlob(contentUriTriggersCol))
                        // Integer flag columns become true for any non-zero value.
                        val constraints = b7.e_2(
                            requiredNetworkRequest,
                            b_2.Z0(
                                statement.getLong(requiredNetworkTypeCol).toInt()
                            ),
                            statement.getLong(requiresChargingCol)
                                .toInt() != 0,
                            statement.getLong(requiresDeviceIdleCol)
                                .toInt() != 0,
                            statement.getLong(requiresBatteryNotLowCol)
                                .toInt() != 0,
                            statement.getLong(requiresStorageNotLowCol)
                                .toInt() != 0,
                            statement.getLong(triggerContentUpdateDelayCol),
                            statement.getLong(triggerMaxContentDelayCol),
                            contentUriTriggers,
                        )
                        val id = statement.Y(idCol)
                        val state = b_2.b1(statement.getLong(stateCol).toInt())
                        val workerClassName = statement.Y(classNameCol)
                        val inputMergerClassName = statement.Y(mergerClassNameCol)
                        val input: i_2 = dj.a.J(statement.getBlob(inputCol))
                        val output: i_2 = dj.a.J(statement.getBlob(outputCol))
                        val initialDelay = statement.getLong(initialDelayCol)
                        val intervalDuration = statement.getLong(intervalDurationCol)
                        val flexDuration = statement.getLong(flexDurationCol)
                        val runAttemptCount =
                            statement.getLong(runAttemptCountCol).toInt()
                        val backoffPolicy = b_2.Y0(
                            statement.getLong(backoffPolicyCol).toInt()
                        )
                        val backoffDelayDuration =
                            statement.getLong(backoffDelayDurationCol)
                        val lastEnqueueTime = statement.getLong(lastEnqueueTimeCol)
                        val minimumRetentionDuration =
                            statement.getLong(minimumRetentionDurationCol)
                        val scheduleRequestedAt =
                            statement.getLong(scheduleRequestedAtCol)
                        val runInForeground =
                            statement.getLong(runInForegroundCol).toInt() != 0
                        val outOfQuotaPolicy = b_2.a1(
                            statement.getLong(outOfQuotaPolicyCol).toInt()
                        )
                        val periodCount = statement.getLong(periodCountCol).toInt()
                        val generation = statement.getLong(generationCol).toInt()
                        val nextScheduleTimeOverride =
                            statement.getLong(nextScheduleTimeOverrideCol)
                        val nextScheduleTimeOverrideGeneration =
                            statement.getLong(nextScheduleTimeOverrideGenerationCol)
                                .toInt()
                        val stopReason = statement.getLong(stopReasonCol).toInt()
                        // The null check keeps a SQL NULL as Kotlin null. It is not read through
                        // the non-null accessor.
                        val traceTag = if (statement.isNull(traceTagCol)) {
                            null
                        } else {
                            statement.Y(traceTagCol)
                        }
                        // This is three-valued: null when the column is NULL, otherwise true for
                        // non-zero.
                        val backoffOnSystemInterruptions =
                                if (statement.isNull(backoffOnSystemInterruptionsCol)) {
                                    null
                                } else {
                                    statement.getLong(backoffOnSystemInterruptionsCol).toInt() != 0
                                }
                        // Arguments are positional. Several neighbours are Long or Int, so a
                        // swapped pair still compiles but stores values in the wrong fields.
                        val workSpec = n_2(
                            id,
                            state,
                            workerClassName,
                            inputMergerClassName,
                            input,
                            output,
                            initialDelay,
                            intervalDuration,
                            flexDuration,
                            constraints,
                            runAttemptCount,
                            backoffPolicy,
                            backoffDelayDuration,
                            lastEnqueueTime,
                            minimumRetentionDuration,
                            scheduleRequestedAt,
                            runInForeground,
                            outOfQuotaPolicy,
                            periodCount,
                            generation,
                            nextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration,
                            stopReason,
                            traceTag,
                            backoffOnSystemInterruptions,
                        )
                        workSpecs.add(workSpec)
                    }
                    return workSpecs
                } finally {
                    // Runs after the return value is built and also when reading a row throws, so
                    // the statement is always closed.
                    statement.close()
                }
            }

            else -> return super.invoke(value)
        }
    }
}
