/*
 * Reacts to the outcome of joining a room. A joined result starts a focus session built from the
 * many State values passed in. A recognised join error instead shows a toast or dialog and then
 * clears the session state. The other State arguments are read only on the joined path, so their
 * casts matter only there.
 */
package app.lambdas

import app.animation.TaggedFunction
import app.ui.toast.ToastHelper as ComposeHelpers
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.focus.session.startSession
import app.links.SHORT_DAY_LETTERS
import logging.LoggerHolder
import app.resources.StringResources
import time.Clock
import time.TimeZoneHelper
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import app.ui.toast.ToastHelper
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.focusSessionPage.data.RoomResponseData
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * Acts only when joinRoomState holds a success state. A "roomJoined" value starts the session, an
 * error message containing "roomJoined" shows feedback, and anything else does nothing.
 */
fun FetchRoomWinnerContinuation(
    vm: FocusSessionViewModel,
    landingPageViewModel: LandingPageViewModel,
    joinRoomState: State<*>,
    roomIdState: State<*>,
    taggedFriendListState: State<*>,
    inviteFriendListState: State<*>,
    localUserContactsState: State<*>,
    leaderboardListState: State<*>,
    friendsListState: State<*>,
    inviteFriendsListState: State<*>,
    intentionState: State<*>,
    roomData: State<*>,
) {
    // joinRoomState holds an Async, and invoking it yields the wrapped Result. Its success value
    // must equal "roomJoined" exactly, so a null Result or any other string falls through to the
    // error check.
    if (joinRoomState.value is Success<*>
        && (((joinRoomState.value as Async<*>)() as Result<*>?)?.getOrNull() as String?) == "roomJoined"
    ) {
        // The view model's session state is cleared before startSession runs with the new room's
        // data.
        vm.clearSessionState()
        // roomIdState and intentionState must hold Pairs whose first elements are the room id (any
        // Number, converted to Long) and the intention id; a value of another shape makes these
        // casts throw.
        startSession(
            roomId = ((roomIdState.value as Pair<*, *>).first as Number).toLong(),
            taggedFriendList = taggedFriendListState.value as List<String>,
            inviteFriendList = inviteFriendListState.value as List<String>,
            localUserContacts = localUserContactsState.value as List<*>,
            focusSessionViewModel = vm,
            sessionStarted = false,
            landingPageViewModel = landingPageViewModel,
            leaderbordList = leaderboardListState.value as List<*>,
            friendsList = friendsListState.value as List<*>,
            inviteFriendsList = inviteFriendsListState.value as List<*>,
            intentionId = (intentionState.value as Pair<String, String>).first,
            startTimestamp = Clock(
                ((roomData.value as Async<*>)() as RoomResponseData?)
                    ?.room
                    ?.startedAt
                    ?.let { startedAt ->
                        SHORT_DAY_LETTERS
                        // When roomData holds no room or no startedAt, the let yields null and
                        // Clock is built from null; otherwise startedAt is read in the default
                        // time zone and its millis are used.
                        Clock(startedAt, TimeZoneHelper.defaultZone).millis
                    }
            ),
            canRetry = true,
            onfailure = TaggedFunction(5, landingPageViewModel, roomData)
        )
    } else if (joinRoomState.value is Success<*>
        && ((joinRoomState.value as Async<*>)() as Result<*>?)?.exceptionOrNull()?.message?.contains("roomJoined") == true
    ) {
        ((joinRoomState.value as Async<*>)() as Result<*>?)?.exceptionOrNull()?.message
        LoggerHolder.logger.log()
        // Only two exact messages get specific toasts; any other message that merely contains
        // "roomJoined", such as "roomJoined_timeout", falls to the generic retry dialog.
        when (((joinRoomState.value as Async<*>)() as Result<*>?)?.exceptionOrNull()?.message) {
            "roomJoined_room_not_active_or_filled" ->
                ComposeHelpers.showToast(ComposeHelpers.getString(
                    StringResources.room_full,
                    "resources.getString(stringResId)"
                ))

            "roomJoined_room_not_found" -> {
                ComposeHelpers.showToast(ComposeHelpers.getString(
                    StringResources.room_not_found,
                    "resources.getString(stringResId)"
                ))
            }

            else -> ToastHelper.showResourceDialog(
                StringResources.something_wrong_try_again
            )
        }
        // Session state is cleared after every handled join error, whichever feedback was shown.
        vm.clearSessionState()
    }
}
