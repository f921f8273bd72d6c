/*
 * Runs one landing-page action picked by kind against the shared MutableState and
 * LandingPageViewModel. Each branch that reads state casts it to the type it expects, so the
 * caller must store a Boolean or a List to match.
 */
package app.lambdas

import androidx.compose.runtime.MutableState
import app.dialogs.LockType
import app.landing2.StateLambda
import app.navigation.NavigationEvent
import app.ui.ActionRouter
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

class LandingPageTask(
    private val kind: Int, // 0..2 => reset navigation, 3 => restore buddy lock type, 4 => flagged flow, else => empty list check
    private val state: MutableState<Any?>,
    private val viewModel: LandingPageViewModel,
) {
    suspend fun run() {
        when (kind) {
            // Only a true value resets navigation to NONE, and a non-Boolean value throws.
            0, 1, 2 -> if (state.value as Boolean) viewModel.onNavItemClicked(NavigationEvent.NONE)
            3 -> {
                // Any stored option other than exactly PIN or PASSWORD falls back to
                // LONG_SENTENCE.
                state.value =
                    when (GalvebexSharedPrefs.BUDDY_OPTION_SELECTED) {
                        "PIN" -> LockType.PIN
                        "PASSWORD" -> LockType.PASSWORD
                        else -> LockType.LONG_SENTENCE
                    }
                viewModel.updateState(StateLambda(0))
            }
            4 -> if (!(state.value as Boolean)) viewModel.startFlaggedFlow(false)
            else -> if ((state.value as List<*>).isEmpty()) ActionRouter.handleEmptyList(viewModel)
        }
    }
}
