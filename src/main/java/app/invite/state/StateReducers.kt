package app.invite.state

import kotlinx.coroutines.ThreadContextElement
import app.registrar.AppUiHelpers
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposableFunctions.updateChangedFlags
import app.schedule.ScheduleSessionState
import app.analytics.AppHelpers
import app.landing2.LandingPageState
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import app.detox2.AppDetoxState
import app.galvebex.coroutines.MainActivityPageState
import settingspage.SettingPageState
import no.AppHelpers as AppHelpersNo
import com.airbnb.mvrx.Async as AsyncState
import app.ui.screens.UiBase

/**
 * Each caseIndex selects one two-argument function. Arguments are cast to the types that branch
 * expects, so a mismatched call throws ClassCastException.
 */
open class StateReducers(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {

        /**
         * The first argument is ignored, and only caseIndex decides the branch.
         */
        constructor(unused: Int, caseIndex: Int) : this(caseIndex)

        override fun invoke(first: Any?, second: Any?): Any? {
            return when (caseIndex) {
                0 -> {
                    val oState = first as InviteFriendState
                    val async = second as AsyncState<InviteFriendDto>
                    return oState.copy(userInviteLink = async)
                }
                1 -> {
                    val state = first as InviteFriendState
                    val async = second as AsyncState<AllFriendRequests>
                    return state.copy(userFriendsData = async)
                }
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
                8 -> {
                    val count = first as Int
                    count + 1
                }
                9 -> {
                    val composer = first as Composer
                    UiBase.Content(composer, updateChangedFlags(1))
                }
                10 -> {
                    val acc = first as String
                    val element = second as CoroutineContext.Element
                    // Joins elements with ", " and adds no leading separator. For example, "" and
                    // A give "A", then "A" and B give "A, B".
                    if (acc.isEmpty()) element.toString() else "$acc, $element"
                }
                11 -> {
                    // Adds the element to the context, keeping the interceptor at the end
                    val coroutineContext = first as CoroutineContext
                    val element = second as CoroutineContext.Element
                    // Any element already under the same key is removed first, so the new element
                    // replaces it.
                    val minusKey: CoroutineContext = coroutineContext.minusKey(element.key)
                    if (minusKey == EmptyCoroutineContext) {
                        element
                    } else {
                        // When an interceptor is present it is moved to the end. For example, [A,
                        // Interceptor] plus B gives A + B + Interceptor.
                        val unrolled = minusKey[ContinuationInterceptor.Key] as ContinuationInterceptor?
                        if (unrolled == null) {
                            minusKey + element
                        } else {
                            val withoutInterceptor = minusKey.minusKey(ContinuationInterceptor.Key)
                            if (withoutInterceptor == EmptyCoroutineContext) {
                                // Only the interceptor was left, so the result is the element
                                // followed by the interceptor.
                                element + unrolled
                            } else {
                                withoutInterceptor + element + unrolled
                            }
                        }
                    }
                }
                12 -> {
                    // Counts thread context elements; a zero count yields the element itself
                    val element = second as CoroutineContext.Element
                    if (element is ThreadContextElement<*>) {
                        // A non-Int accumulator counts as 1, so the first thread context element
                        // after it gives 2.
                        val count = first as? Int ?: 1
                        val next: Any = if (count == 0) element else count + 1
                        next
                    } else {
                        // Elements that are not thread context elements leave the accumulator
                        // unchanged.
                        first
                    }
                }
                13 -> {
                    val found = first as ThreadContextElement<*>?
                    val element = second as CoroutineContext.Element
                    var next: Any? = null
                    // Keeps the first thread context element seen, and later ones are ignored.
                    // Stays null if there are none.
                    if (found != null) {
                        next = found
                    } else if (element is ThreadContextElement<*>) {
                        next = element
                    }
                    next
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
                22 -> {
                    val state = first as MainActivityPageState
                    return state.copy()
                }
                23 -> {
                    val state = first as SettingPageState
                    return state.copy()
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
                // Ignores the first argument and returns the second unchanged.
                27 -> second
                28 -> {
                    val composer = first as Composer
                    AppHelpersNo.Content(composer, updateChangedFlags(1))
                }
                29 -> {
                    val composer = first as Composer
                    AppHelpersNo.Body(composer, updateChangedFlags(1))
                }
                else -> throw IllegalStateException("StateReducers kind $caseIndex: its body stands in StateReducersLibraryCopies")
            }
        }
    }
