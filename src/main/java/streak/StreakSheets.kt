package streak

import androidx.compose.runtime.Composer
import g1.runComposable
import no.AppHelpers
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The edit-streak sheet (NavigationEvent.EDIT_CURRENT_STREAK, which the profile's "edit_time" opens)
 * in the compiled form: the screen-time goal sheet, no.AppHelpers.SettingsOnboardingScreen, which
 * no other file calls (r40-goal: joined; it drew the current streak's title and info before).
 */
object StreakSheets {
    /** The screen-time goal sheet over [isBottomSheetOpen] (the sheet's open flag, null: false) and [landingViewModel]. */
    @JvmStatic
    fun EditStreakSheet(isBottomSheetOpen: Boolean?, landingViewModel: LandingPageViewModel, composer: Composer, changed: Int) =
        composer.runComposable(changed) {
            // The system back closes the sheet, as the sibling sheets' backs do, instead of leaving the app.
            shared.SheetBackHandler(landingViewModel) { landingViewModel.startFlaggedFlow(false) }
            AppHelpers.SettingsOnboardingScreen(isBottomSheetOpen == true, landingViewModel)
        }
}
