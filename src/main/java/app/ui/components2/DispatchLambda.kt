/*
 * Runs one of several single-argument bodies, chosen by kind, on values captured in first and
 * second. Kind 0 runs an action and may close a CloseableScope. Kind 1 tests an
 * EmergencyAccessDataModel against a session type and name. Kind 13 filters the installed apps by
 * a case-insensitive name query and pushes the result into the view model. Kind 14 copies a
 * join-room response into a new FocusSessionState. Each branch casts first, second and arg to its
 * own expected types, so a caller that passes other types gets a ClassCastException.
 */
package app.ui.components2

import viewmodel.setState
import app.chart.StateUpdateLambda as StateReducer
import app.appusage.FocusSessionState
import base.BaseViewModel as StateViewModel
import com.airbnb.mvrx.Success
import retrofit2.Response
import org.syretec.galvebex.features.blockWindowPage.data.EmergencyAccessDataModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.focusSessionPage.data.JoinRoomResponse
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo
import overlay.CloseableScope
import java.util.Locale

/**
 * Single-argument lambdas sharing one class; [kind] selects the body and
 * [first] / [second] hold its captured values.
 * Kinds 2, 9 and 18 wait in DispatchLambdaWaitingKinds; the library-copy kinds (3-8, 10-12,
 * 15-17, 19, 20 and the last) stand in DispatchLambdaLibraryCopies (r32-facades); this class does
 * nothing for them.
 */
open class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Stores onClick as first and label as second under kind 9.
     */
    constructor(label: String, onClick: Function0<*>) : this(9, onClick, label)

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val onAction = first as Function0<*>
                // Only the condition may be null; the action is required.
                val shouldClose = second as Function0<*>?
                val scope = arg as CloseableScope
                // The action runs before the close check, so it runs even when the scope stays
                // open.
                onAction.invoke()
                // Without a condition the scope always closes.
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    scope.close()
                }
                Unit
            }
            1 -> {
                val sessionType = first as String
                val sessionName = second as String
                val model = arg as EmergencyAccessDataModel
                // Both fields must match exactly, and the Boolean result serves as a predicate
                // over records.
                model.sessionType == sessionType && model.sessionName == sessionName
            }
            13 -> {
                val viewModel: StateViewModel = first as FocusSessionViewModel
                val query = second as String
                val state = arg as FocusSessionState
                // A null result here leaves filtered null, so no state update is made.
                val apps = state.installedApps.invoke() as List<*>?
                var filtered: ArrayList<Any?>? = null
                if (apps != null) {
                    filtered = ArrayList()
                    // Null entries and apps without a name are skipped, never added.
                    for (item in apps) {
                        val info = item as AppUsageInfo?
                        if (info != null) {
                            val appName = info.appName
                            if (appName != null) {
                                // Lowercasing with Locale.ROOT makes the match independent of the
                                // device locale. For example, "Maps" matches the query "AP". An
                                // empty query matches every named app.
                                val lowerName = appName.lowercase(Locale.ROOT)
                                val lowerQuery = query.lowercase(Locale.ROOT)
                                if (lowerName.contains(lowerQuery, false)) {
                                    filtered.add(item)
                                }
                            }
                        }
                    }
                }
                // StateUpdateLambda takes a non-null list: with no app list loaded there is nothing to filter.
                if (filtered != null) viewModel.setState(StateReducer(filtered, 19))
                Unit
            }
            14 -> {
                val result = first as Response<*>
                val roomId = second as String
                val state = arg as FocusSessionState
                // A missing body gives Success(null) here and an empty creator name below.
                val joinResult = Success((result.body() as JoinRoomResponse?)?.data)
                val username = (result.body() as JoinRoomResponse?)?.data?.roomCreator?.username ?: ""
                // copy keeps every state field not named here.
                state.copy(joinRoomResult = joinResult, roomId = roomId, roomCreatorName = username)
            }
            else -> Unit
        }
    }
}
