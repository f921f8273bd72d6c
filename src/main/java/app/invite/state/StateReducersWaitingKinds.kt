package app.invite.state

import app.schedule.ScheduleSessionState
import app.detox2.AppDetoxState
import settingspage.SettingPageState
import com.airbnb.mvrx.Async

/**
 * The kinds of [StateReducers] onto state fields that only these reducers write (3-6, 18-21, 24;
 * the fields were added for them in r31). The kinds that still wait (left-out.txt) stand in
 * StateReducersStillWaitingKinds. Nothing constructs it.
 */
open class StateReducersWaitingKinds(caseIndex: Int) : StateReducers(caseIndex) {

        override fun invoke(first: Any?, second: Any?): Any? {
            return when (caseIndex) {
                3 -> {
                    val state = first as ScheduleSessionState
                    val async = second as Async<*>
                    // A null value from the async state is stored as an empty list, so the field
                    // never holds null.
                    return state.copy(workingDays = (async.invoke() as List<String?>?) ?: emptyList())
                }
                4 -> {
                    val state = first as ScheduleSessionState
                    val async = second as Async<*>
                    // As with workingDays, a null value becomes an empty list.
                    return state.copy(groupScheduleDetails = (async.invoke() as List<Nothing>?) ?: emptyList())
                }
                5 -> {
                    val state = first as ScheduleSessionState
                    val async = second as Async<*>
                    return state.copy(suggestedTimesOfDay = (async.invoke() as List<String?>?) ?: emptyList())
                }
                6 -> {
                    val state = first as ScheduleSessionState
                    val async = second as Async<*>
                    // The same async state is stored in both fields, so they always change
                    // together.
                    return state.copy(spacedRepetitionSchedule = async, upcomingSessions = async)
                }
                18 -> {
                    val oState = first as AppDetoxState
                    val async = second as Async<Unit?>
                    return oState.copy(sendDeactivateAppDetoxRequest = async)
                }
                19 -> {
                    val oState = first as AppDetoxState
                    val async = second as Async<Unit?>
                    return oState.copy(userConfig = async)
                }
                20 -> {
                    val oState = first as AppDetoxState
                    val async = second as Async<*>
                    // A null value from the async state becomes an empty task list.
                    return oState.copy(taskDetails = (async.invoke() as List<Nothing>?) ?: emptyList())
                }
                21 -> {
                    val oState = first as AppDetoxState
                    val async = second as Async<Unit?>
                    return oState.copy(sendAppDetoxReminderRequest = async)
                }
                24 -> {
                    val state = first as SettingPageState
                    val async = second as Async<Unit?>
                    return state.copy(showGlobalProgress = async)
                }
                else -> super.invoke(first, second)
            }
        }
    }
