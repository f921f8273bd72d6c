package app.galvebex

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import app.landing2.LandingPageState
import app.navigation.NavigationEvent
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing screen's effects on its [activity] (compiled form: changed mask first, composer
 * third): back on the landing page itself, with no full-screen page and no sheet open, sends the
 * app's task to the background instead of closing the activity, so the landing state stays.
 * PROFILE has no full-screen page: the settings page and the coin pages close to it.
 */
fun LandingActivityEffects(changed: Int, activity: Activity, composer: Composer, viewModel: LandingPageViewModel) =
    composer.runComposable(changed) {
        val outerItem = viewModel.collectAsState(LandingPageState::selectedOuterItem)
        val sheetOpen = viewModel.collectAsState(LandingPageState::isBottomSheetOpen)
        BackHandler(enabled = (outerItem.value == NavigationEvent.NONE || outerItem.value == NavigationEvent.PROFILE) && !sheetOpen.value) {
            activity.moveTaskToBack(true)
        }
    }

/** The focus session page (app.ui.components2's LandingPageContent) under the name FocusSessionContent. */
@androidx.compose.runtime.Composable
fun FocusSessionContent(
    landingPageViewModel: LandingPageViewModel,
    focusSessionViewModel: org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
) = app.ui.components2.LandingPageContent(landingPageViewModel, focusSessionViewModel)
