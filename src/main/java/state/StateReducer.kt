package state

import app.appusage.FocusSessionState
import app.links.AppUtils
import com.airbnb.mvrx.Uninitialized
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.shareFocusSessionComplete.data.FocusSessionCompletedData

/**
 * FocusSessionViewModel's state reducers; [kind] picks the body. 26 reads the longest focus
 * session (LONGEST_TIME_FOCUS_SESSION) into longestFocusSessionData, 27 the last completed one
 * (LAST_COMPLETED_FOCUS_SESSION_DATA) into lastFocusSessionData, 28 clears the room being created
 * or joined and its results.
 */
class StateReducer(private val kind: Int) : (FocusSessionState) -> FocusSessionState {
    override fun invoke(state: FocusSessionState): FocusSessionState = when (kind) {
        26 -> state.copy(
            longestFocusSessionData = GalvebexSharedPrefs.LONGEST_TIME_FOCUS_SESSION
                .takeIf { it > 0L }
                ?.let { FocusSessionCompletedData(duration = it) }
        )
        27 -> state.copy(
            lastFocusSessionData = AppUtils.fromJson(
                FocusSessionCompletedData::class.java,
                GalvebexSharedPrefs.LAST_COMPLETED_FOCUS_SESSION_DATA
            )
        )
        else -> state.copy(
            apiResultResponse = Uninitialized,
            roomJoiningData = Uninitialized,
            joinRoomResult = Uninitialized,
            joinRoomResponse = null,
            roomIdToJoin = "",
            roomId = null,
            roomCreatorName = ""
        )
    }
}
