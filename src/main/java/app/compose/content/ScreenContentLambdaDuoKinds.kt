package app.compose.content

import app.features.LandingPageContent
import app.lambdas.FriendMenuLambda
import app.nav.ScaffoldContainer
import app.screen.dimen.ScreenScale as Dimensions
import androidx.compose.runtime.Composer
import graphics.ColorValue
import header.HeaderSingletons
import lambdas.ComposableLambdas
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import ui.ModifierRoot

/**
 * Kind 2 of [ScreenContentLambda], the focused duo page (FocusDuoPage,
 * NavigationEvent.FOCUS_WITH_FRIEND_JOIN_ROOM_READY, opened once a room is joined), split off
 * ScreenContentLambdaStillWaitingKinds (r47-r47a), lines intact: a scaffold padded 16 at the sides,
 * whose top bar is header.HeaderSingletons.topBar, whose bottom bar is app.features.LandingPageContent
 * kind 2 (Start focusing again, LandingPageActionLambda 10, and Exit room, DefaultProviderFactory 5),
 * and whose body is FriendMenuLambda 0 ("Focused duo" and the two ProfileCards).
 * Captures: the landing view model, this user's name, the friend's name.
 */
class ScreenContentLambdaDuoKinds(captured1: Any?, captured2: Any?, captured3: Any?, kind: Int) :
    ScreenContentLambdaWaitingKinds(captured1, captured2, captured3, kind) {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val modifierRoot = ModifierRoot.instance
        return when (kind) {
            2 -> {
                p1 as androidx.compose.foundation.layout.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val transparent = ColorValue.transparent
                    ScaffoldContainer.scaffold(
                        androidx.compose.foundation.layout.a.k(modifierRoot, Dimensions.dp(16), 0.0f, 2), null,
                        HeaderSingletons.topBar,
                        ComposableLambdas.composableLambda(-1896291645, LandingPageContent(captured1 as LandingPageViewModel, 2), composer),
                        null, null, 0, false, null, 0.0f, 0L, 0L, 0L, transparent, 0L,
                        ComposableLambdas.composableLambda(
                            -276837429,
                            FriendMenuLambda(0, captured2 as String, captured3 as String),
                            composer
                        ),
                        composer, 3462, 12779520, 98290
                    )
                }
                Unit
            }

            else -> super.invoke(p1, p2, p3)
        }
    }
}
