/*
 * A no-argument callback whose action depends on which public constructor built it. The
 * (viewModel, date) order selects kind 0, which confirms the intention held in the shared state.
 * The (date, viewModel) order selects kind 1, which resets that state to a new duration and clears
 * the block setup step. Both paths end by marking the session as not running.
 */
package app.ui.composables

import androidx.compose.runtime.MutableState
import analytics.Analytics
import app.focus.BlockSetupStep
import app.ui.TimeDuration as DurationOptions
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import kotlin.Pair

class FocusSessionCallback private constructor(
    private val kind: Int,
    private val viewModel: FocusSessionViewModel,
    private val date: MutableState<Any?>
) : Function0<Unit> {

    constructor(viewModel: FocusSessionViewModel, date: MutableState<Any?>) : this(0, viewModel, date)

    constructor(date: MutableState<Any?>, viewModel: FocusSessionViewModel) : this(1, viewModel, date)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Confirms the selected session intention
                Analytics.logEvent(
                    "focusSessionPage",
                    "SelectFocusSessionIntention",
                    "confirm"
                )
                // Kind 0 needs the state set to a Pair beforehand, because this cast throws on
                // null or on any other type.
                val value = date.value as Pair<*, *>
                viewModel.setIntention(value)
                viewModel.setSessionRunning(false)
            }
            else -> {
                // Resets the duration and the block setup step
                date.value = DurationOptions.create(8760, 0)
                viewModel.setBlockSetupStep(BlockSetupStep.NONE)
                viewModel.setSessionRunning(false)
            }
        }
    }
}
