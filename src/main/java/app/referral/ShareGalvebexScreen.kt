package app.referral

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import app.compose.content.ScreenContentLambdaReferralKinds
import app.compose.runtime.RatingState
import org.syretec.galvebex.R
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing overlay's REFERRAL page (ShareGalvebexScreen): the first commit's page,
 * app.compose.content.ScreenContentLambda kind 5 (ScreenContentLambdaReferralKinds: the "Invite your
 * friends" header, InviteScreenContent's page with the referral picture, "Can your friend beat your
 * screen time?" and its subtitle, and the share and WhatsApp buttons, ShareGalvebexAction 0 and 1)
 * in a box over the page colour; back closes it (ShareCloseAction). The screen number in the
 * logged events stays 0.
 */
@Composable
fun ShareGalvebexScreen(viewModel: LandingPageViewModel) {
    val activity = LocalContext.current as Activity
    val screenState = remember { RatingState(0) }
    val onBack = remember(viewModel) { ShareCloseAction(screenState, viewModel, 1) }
    BackHandler { onBack.invoke() }
    Box(Modifier.fillMaxSize().background(colorResource(R.color.new_ob_bg))) {
        ScreenContentLambdaReferralKinds(viewModel, screenState, activity, 5)
            .invoke(androidx.compose.foundation.layout.b_2.a, currentComposer, 0)
    }
}
