package app.features

import app.focus.BlockSetupStep
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import app.nav.t1_2

class FocusSessionWaitEffect(
    private val gate: t1_2,
    private val viewModel: FocusSessionViewModel,
    private val ordinal: Int,
) {
    suspend fun run() {
        // The gate is acted on only when the sheet is not visible; the step resets to NONE after hide().
        if (!gate.isVisible) {
            gate.hide()
            viewModel.onValueChanged(BlockSetupStep.NONE)
        }
    }
}
