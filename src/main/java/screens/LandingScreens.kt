package screens

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui.TopBar
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/**
 * The landing scaffolds' top bars in compiled-lambda form (composer, changed) by [kind]: 4 the
 * landing page's title, 7 the invite page's title with a back arrow that closes the invite page.
 */
class LandingTopBar(private val landingViewModel: LandingPageViewModel, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable(changed) {
        if (kind == 7) {
            TopBar(stringResource(R.string.invite_friends)) { landingViewModel.setInviteScreenVisible(false) }
        } else {
            Text(stringResource(R.string.app_name), color = Color.White)
        }
    }
}

/** The invite page's scaffold body (padding, composer, changed): its title over the friends list. */
class InviteFriendsBody(
    private val activity: Activity, private val state: MutableState<Any?>, private val dialogState: MutableState<Any?>,
    private val extraState: MutableState<Any?>, private val firstIndex: MutableIntState, private val secondIndex: MutableIntState,
    private val friends: List<*>, private val viewModel: InviteFriendViewModel,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.runComposable(changed) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            Text(stringResource(R.string.invite_your_friends), color = Color.White)
            for (friend in friends) Text(friend.toString(), color = Color.White)
        }
    }
}
