/*
 * Holds a recompose callback for the landing page: Compose calls it with a composer, and it runs
 * LandingPageScreen again over the navigation controller and four view models it was built with.
 */
package a0

import androidx.compose.runtime.Composer
import app.community.post.LandingPageScreen
import app.compose.runtime.ComposableFunctions
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.focusSessionPage.FocusSessionViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/** The restart block of the landing page (kind 1): runs LandingPageScreen again with its five arguments. */
class k_2(
    @JvmField val navController: x5.t_2,
    @JvmField val schedulePageViewModel: SchedulePageViewModel,
    @JvmField val appDetoxViewModel: AppDetoxViewModel,
    @JvmField val focusSessionViewModel: FocusSessionViewModel,
    @JvmField val landingPageViewModel: LandingPageViewModel,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming int is ignored; the stored mask gets its lowest bit set first (changed 6
     * becomes 7), then goes through updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int) = LandingPageScreen(
        navController, schedulePageViewModel, appDetoxViewModel, focusSessionViewModel, landingPageViewModel,
        composer, ComposableFunctions.updateChangedFlags(changed or 1),
    )
}
