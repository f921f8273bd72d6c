package app.nav

import app.appusage.FocusSessionState
import com.airbnb.mvrx.Async
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * The reducers that store a FocusSessionViewModel task's result (Loading, then Success or Fail)
 * in its state; [kind] picks the field: 8 the room join (roomJoiningData), 9 the installed apps
 * (appList), 10 the room creation (apiResultResponse). The byte only tells the constructor apart.
 */
class DispatchFunction2(@Suppress("UNUSED_PARAMETER") marker: Byte, private val kind: Int) :
    (FocusSessionState, Async<Any?>) -> FocusSessionState {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: FocusSessionState, result: Async<Any?>): FocusSessionState = when (kind) {
        8 -> state.copy(roomJoiningData = result)
        9 -> state.copy(appList = result as Async<List<AppUsageInfo>>)
        else -> state.copy(apiResultResponse = result)
    }
}
