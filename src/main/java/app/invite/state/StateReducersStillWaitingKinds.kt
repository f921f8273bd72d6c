package app.invite.state

import app.registrar.AppUiHelpers
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposableFunctions.updateChangedFlags
import app.analytics.AppHelpers
import app.landing2.LandingPageState
import no.AppHelpers as AppHelpersNo
import com.airbnb.mvrx.Async
import app.ui.screens.UiBase

/**
 * The kinds of [StateReducers] that still wait (left-out.txt), split off StateReducersWaitingKinds
 * (r31): 9, 15, 25, 28, 29 restart Content/Body composables without arguments that no file
 * declares. 2 and 16 store an Async's value into InviteFriendState.invitedMessageUsers (a list)
 * and LandingPageState.userId (a String). Nothing constructs it.
 */
class StateReducersStillWaitingKinds(caseIndex: Int) : StateReducersWaitingKinds(caseIndex) {

        override fun invoke(first: Any?, second: Any?): Any? {
            return when (caseIndex) {
                2 -> {
                    val state = first as InviteFriendState
                    val async = second as Async<*>
                    // While the async state has no value (loading or failed) the stored list stays.
                    return state.copy(invitedMessageUsers = (async.invoke() as List<Pair<String, Int>>?) ?: state.invitedMessageUsers)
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
                    val result = second as Async<*>
                    // As with invitedMessageUsers, the stored uid stays while there is no value.
                    return oState.copy(userId = (result.invoke() as String?) ?: oState.userId)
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
