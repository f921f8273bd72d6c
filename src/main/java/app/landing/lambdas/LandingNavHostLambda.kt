/*
 * Supplies navigation host destination content, with two behaviours picked by variant. Variant 0
 * casts the five captured values to a nav controller and four view models and renders
 * LandingPageScreen. Any other variant reads them as a transition, a target entry, a saveable
 * state holder, a going-back flag and the list of visible entries, then hosts the resolved entry's
 * screen in EntryContentHost. Each cast throws if the caller passed values of another type for the
 * chosen variant.
 */
package app.landing.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import g1.runComposable
import androidx.compose.animation.AnimatedContentScope
import app.community.post.LandingPageScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.transition.TransitionState
import app.ui.components2.EntryContentHost
import app.ui.composables.ScreenLambda
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

// Shared body of two navigation content lambdas; what the captured values hold depends on variant.
class LandingNavHostLambda(
    private val navControllerOrTransition: Any?,
    private val scheduleViewModelOrEntry: Any?,
    private val appDetoxViewModelOrStateHolder: Any?,
    private val focusViewModelOrPredictiveBack: Any?,
    private val landingViewModelOrVisibleEntries: Any?,
    private val variant: Int
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The suppression covers the generic casts in Content to MutableState<Boolean> and
     * State<List<NavBackStackEntry>>, whose type arguments cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    /** The navigation host calls it as compiled composable content: with its composer. */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        composer.runComposable(changed) { Content(scope, entry) }

    @Composable
    private fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (variant) {
            0 -> {
                // The explicit currentComposer and 0 fill LandingPageScreen's composer and
                // changed-flags parameters.
                LandingPageScreen(
                    navControllerOrTransition as NavHostController,
                    scheduleViewModelOrEntry as SchedulePageViewModel,
                    appDetoxViewModelOrStateHolder as AppDetoxViewModel,
                    focusViewModelOrPredictiveBack as FocusSessionViewModel,
                    landingViewModelOrVisibleEntries as LandingPageViewModel, currentComposer, 0
                )
            }
            else -> {
                // Starts as the entry the host handed in, and stays so while going back or when
                // the transition already sits on the target entry.
                var currentEntry: NavBackStackEntry? = entry
                // Compares by equality the transition's current state with the captured target
                // entry.
                val isCurrentState =
                    (navControllerOrTransition as TransitionState).currentState == scheduleViewModelOrEntry as NavBackStackEntry
                // Unless going back or already current, use the newest matching visible entry (null if it was removed)
                if (!(focusViewModelOrPredictiveBack as MutableState<Boolean>).value && !isCurrentState) {
                    // Picks the last equal element: with visible entries [A, B, A2] where A2
                    // equals entry, the result is A2; with no equal element it becomes null.
                    currentEntry = (landingViewModelOrVisibleEntries as State<List<NavBackStackEntry>>).value
                        .lastOrNull { entry == it }
                }
                // A null entry means the destination has left the visible list, so nothing is
                // drawn for it.
                if (currentEntry != null) {
                    // ScreenLambda receives the resolved entry, not necessarily the one passed in,
                    // together with the animated scope.
                    EntryContentHost(
                        currentEntry,
                        appDetoxViewModelOrStateHolder as SaveableStateHolder,
                        ScreenLambda(25, currentEntry, scope)
                    )
                }
            }
        }
    }
}
