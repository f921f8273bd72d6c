package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.community.post.LandingPageContent
import app.features.AppDetoxPage
import app.navigation.Destination
import app.ui.screens.runContent
import com.google.android.play.core.review.ReviewManager
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/**
 * The landing page switch (app.lambdas.ScreenContentLambda kind 5 cross-fades it on the selected
 * bottom-bar destination): the page of the destination, in the compiled (destination, composer,
 * changed) form. HOME is the focus page (LandingPageContent); the schedule, app detox, strict-mode
 * and profile page roots are not written yet, so those destinations show nothing for now.
 */
@Suppress("UNUSED_PARAMETER")
class PageContentLambda(
    @JvmField val landingPageViewModel: LandingPageViewModel,
    @JvmField val focusSessionViewModel: FocusSessionViewModel,
    @JvmField val schedulePageViewModel: SchedulePageViewModel,
    @JvmField val appDetoxViewModel: AppDetoxViewModel,
    @JvmField val startSessionState: MutableState<*>,
    @JvmField val reviewManager: ReviewManager,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(destination: Any?, composer: Any?, changed: Any?) {
        (composer as Composer).runContent {
            when (destination as Destination) {
                Destination.HOME -> LandingPageContent(landingPageViewModel, focusSessionViewModel)
                Destination.APP_DETOX -> AppDetoxPage(appDetoxViewModel, landingPageViewModel)
                else -> {}
            }
        }
    }
}
