package compose

import androidx.compose.runtime.Composable
import com.airbnb.mvrx.compose.mavericksViewModel
import no.AppHelpers
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The routes ComposableContentAction draws under this name (r33-c, written from its kind 8).
 */
object ComposeUtils {
    /**
     * The community page (no.AppHelpers.CommunityScreen) on the community view model, from
     * ComposableContentAction kind 8; the landing's COMMUNITY_POST_DETAIL page (OverlayContentLambda
     * kind 16, the profile's Community row) draws it. The landing view model is the caller's shared argument.
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun CommunityRoute(landingPageViewModel: LandingPageViewModel) {
        val viewModel: CommunityViewModel = mavericksViewModel()
        AppHelpers.CommunityScreen(viewModel)
    }
}
