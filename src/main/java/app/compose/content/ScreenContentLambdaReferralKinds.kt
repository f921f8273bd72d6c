package app.compose.content

import android.app.Activity
import app.landing.LandingPageContent as LandingTopBarLambda
import app.referral.InviteScreenContent
import app.screen.dimen.ScreenScale as Dimensions
import app.compose.runtime.RatingState
import app.nav.ScaffoldContainer
import androidx.compose.runtime.Composer
import composables.BottomBarLambda
import graphics.ColorValue
import lambdas.ComposableLambdas
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import ui.ModifierRoot

/**
 * Kind 5 of [ScreenContentLambda], the referral page (ShareGalvebexScreen, NavigationEvent.REFERRAL),
 * split off ScreenContentLambdaStillWaitingKinds (r45-still), lines intact: in its box, a scaffold
 * padded 20 at the sides, whose top bar is app.landing.LandingPageContent's invite header ("Invite
 * your friends" and its back), whose bottom bar is the share and WhatsApp buttons
 * (composables.BottomBarLambda kind 8, ShareGalvebexAction 0 and 1), and whose body is
 * app.referral.InviteScreenContent.SCREEN_CONTENT (the referral picture, title and subtitle). The
 * screen state (the low bit names the screen in the logged events) is shared by both bars.
 * Captures: the landing view model, the screen state, the activity.
 */
class ScreenContentLambdaReferralKinds(captured1: Any?, captured2: Any?, captured3: Any?, kind: Int) :
    ScreenContentLambdaWaitingKinds(captured1, captured2, captured3, kind) {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val modifierRoot = ModifierRoot.instance
        return when (kind) {
            5 -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The same ratingState instance is shared by the top bar and the bottom bar.
                val ratingState = captured2 as RatingState
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    ScaffoldContainer.scaffold(
                        androidx.compose.foundation.layout.a.k(modifierRoot, Dimensions.dp(20), 0.0f, 2), null,
                        ComposableLambdas.composableLambda(588301954, LandingTopBarLambda(captured1 as LandingPageViewModel, ratingState), composer),
                        ComposableLambdas.composableLambda(1770534689, BottomBarLambda(8, captured3 as Activity, ratingState), composer),
                        null, null, 0, false, null, 0.0f, 0L, 0L, 0L, ColorValue.transparent, 0L, InviteScreenContent.SCREEN_CONTENT,
                        composer, 3462, 12779520, 98290
                    )
                }
                Unit
            }

            else -> super.invoke(p1, p2, p3)
        }
    }
}
