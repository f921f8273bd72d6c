package focus

import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel

/**
 * The focus page's callback once its session countdown has a time left of zero or more (kind 0,
 * the only one used): the session data are read again, so the page shows the session as it
 * stands now.
 */
class FocusSessionCallback(private val viewModel: FocusSessionViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.refreshSessionData()
}
