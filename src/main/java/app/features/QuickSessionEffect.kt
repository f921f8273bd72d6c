/*
 * Restores a running quick session from shared preferences into Compose state holders and the
 * focus-session view model. When the stored running flag is set, both ordinals copy it into
 * isRunningState, hand the stored duration and durationState to o3.a.J, and refresh session data.
 * Ordinal 1 also puts the intention and its icon into the view model state before refreshing. Only
 * ordinal 1 writes the false flag back when no session is running.
 */
package app.features

import no.AppHelpers
import viewmodel.updateState
import app.coroutines.PairStateUpdater
import app.resources.StringResources
import g1.a1_2
import g1.d1_2
import java.util.Objects
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

class QuickSessionEffect(
    private val isRunningState: a1_2,
    private val durationState: a1_2,
    private val viewModel: FocusSessionViewModel,
    private val ordinal: Int,
) {
    suspend fun run() {
        val prefs = GalvebexSharedPrefs
        if (ordinal == 0) {
            if (prefs.IS_QUICK_SESSION_RUNNING) {
                isRunningState.value = prefs.IS_QUICK_SESSION_RUNNING
                o3.a.J(prefs.QUICK_SESSION_SELECTED_DURATION, durationState)
                // Debug log of the restored duration
                Objects.toString(durationState.value)
                bp.a.b(arrayOf<Any>())
                viewModel.refreshSessionData()
            }
        } else {
            if (prefs.IS_QUICK_SESSION_RUNNING) {
                isRunningState.value = prefs.IS_QUICK_SESSION_RUNNING
                o3.a.J(prefs.QUICK_SESSION_SELECTED_DURATION, durationState)
                // Debug log of the restored duration
                Objects.toString(durationState.value)
                bp.a.b(arrayOf<Any>())
                // An empty stored intention falls back to the working string. The icon below is
                // still looked up from the stored value, not the fallback.
                val intention = prefs.INTENTION_OF_FOCUS_SESSION.ifEmpty {
                    d1_2.j(StringResources.working, "resources.getString(stringResId)")
                }
                // The pair of intention text and icon is applied through PairStateUpdater with 1,
                // before the refresh runs.
                viewModel.updateState(
                    PairStateUpdater(intention to AppHelpers.intentionIcon(prefs.INTENTION_OF_FOCUS_SESSION), 1)
                )
                viewModel.refreshSessionData()
            } else {
                // Copies the stored false flag into isRunningState. Ordinal 0 leaves the state
                // untouched in this case.
                isRunningState.value = prefs.IS_QUICK_SESSION_RUNNING
            }
        }
    }
}
