package sessionactions

import app.focus.session.SessionPageUtils
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

/**
 * The landing page's session callbacks by [kind]; kind 9 (the only one used) is the hold-to-stop
 * button: the running session is stopped and the page reads the session data again.
 */
class SessionAction(private val viewModel: FocusSessionViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        SessionPageUtils.stopSession()
        viewModel.refreshSessionData()
    }
}
