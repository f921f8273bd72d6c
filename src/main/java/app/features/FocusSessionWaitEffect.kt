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
        // The gate is acted on only when c() is false; the step resets to NONE after b().
        if (!gate.c()) {
            gate.b()
            viewModel.onValueChanged(BlockSetupStep.NONE)
        }
    }
}
