package app.invite.state

import app.registrar.AppUiHelpers
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposableFunctions.updateChangedFlags
import app.schedule.ScheduleSessionState
import app.analytics.AppHelpers
import app.landing2.LandingPageState
import app.detox2.AppDetoxState
import settingspage.SettingPageState
import no.AppHelpers as AppHelpersNo
import com.airbnb.mvrx.Async as AsyncState
import app.ui.screens.UiBase

/**
 * The kinds of [StateReducers] that wait (left-out.txt): reducers onto state fields that the
 * states do not have in that form, and restart lambdas of Content/Body composables that no file
 * declares. Nothing constructs it.
 */
class StateReducersWaitingKinds(caseIndex: Int) : StateReducers(caseIndex) {

        override fun invoke(first: Any?, second: Any?): Any? {
            return when (caseIndex) {
                2 -> {
                    val state = first as InviteFriendState
                    val async = second as AsyncState<*>
                    return state.copy(invitedMessageUsers = async)
                }
                3 -> {
                    val state = first as ScheduleSessionState
                    val async = second as AsyncState<*>
                    // A null value from the async state is stored as an empty list, so the field
                    // never holds null.
                    return state.copy(workingDays = (async.invoke() as List<String?>?) ?: emptyList())
                }
                4 -> {
                    val state = first as ScheduleSessionState
                    val async = second as AsyncState<*>
                    // As with workingDays, a null value becomes an empty list.
                    return state.copy(groupScheduleDetails = (async.invoke() as List<Nothing>?) ?: emptyList())
                }
                5 -> {
                    val state = first as ScheduleSessionState
                    val async = second as AsyncState<*>
                    return state.copy(suggestedTimesOfDay = (async.invoke() as List<String?>?) ?: emptyList())
                }
                6 -> {
                    val state = first as ScheduleSessionState
                    val async = second as AsyncState<*>
                    // The same async state is stored in both fields, so they always change
                    // together.
                    return state.copy(spacedRepetitionSchedule = async, upcomingSessions = async)
                }
                9 -> {
                    val composer = first as Composer
                    UiBase.Content(composer, updateChangedFlags(1))
                }
                15 -> {
                    val composer = first as Composer
                    AppUiHelpers.Content(composer, updateChangedFlags(1))
                }
                16 -> {
                    val oState = first as LandingPageState
                    val result = second as AsyncState<*>
                    return oState.copy(userId = result)
                }
                18 -> {
                    val oState = first as AppDetoxState
                    val async = second as AsyncState<Unit?>
                    return oState.copy(sendDeactivateAppDetoxRequest = async)
                }
                19 -> {
                    val oState = first as AppDetoxState
                    val async = second as AsyncState<Unit?>
                    return oState.copy(userConfig = async)
                }
                20 -> {
                    val oState = first as AppDetoxState
                    val async = second as AsyncState<*>
                    // A null value from the async state becomes an empty task list.
                    return oState.copy(taskDetails = (async.invoke() as List<Nothing>?) ?: emptyList())
                }
                21 -> {
                    val oState = first as AppDetoxState
                    val async = second as AsyncState<Unit?>
                    return oState.copy(sendAppDetoxReminderRequest = async)
                }
                24 -> {
                    val state = first as SettingPageState
                    val async = second as AsyncState<Unit?>
                    return state.copy(showGlobalProgress = async)
                }
                25 -> {
                    val composer = first as Composer
                    AppHelpers.Content(composer, updateChangedFlags(1))
                }
                28 -> {
                    val composer = first as Composer
                    AppHelpersNo.Content(composer, updateChangedFlags(1))
                }
                29 -> {
                    val composer = first as Composer
                    AppHelpersNo.Body(composer, updateChangedFlags(1))
                }
                else -> super.invoke(first, second)
            }
        }
    }
