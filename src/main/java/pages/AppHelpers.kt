package pages

import android.app.Activity
import androidx.compose.runtime.Composer
import app.referral.ShareGalvebexScreen
import g1.runComposable
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** Pages that compiled lambdas (NavigateLambda) draw with an explicit composer. */
object AppHelpers {
    /**
     * The referral page: app.referral's ShareGalvebexScreen on [viewModel] (it reads the activity
     * from the composition; [activity] is the same one). Compiled form, changed first.
     */
    @JvmStatic
    fun ReferralScreen(changed: Int, activity: Activity, composer: Composer, viewModel: LandingPageViewModel) =
        composer.runComposable(changed) { ShareGalvebexScreen(viewModel) }
}
