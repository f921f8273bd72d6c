/*
 * Draws the invite page's scaffold body: a column that fills the space inside the scaffold's
 * padding, holding the localized invite title and then one white line for each friend, in list
 * order. Of the values the constructor takes, only friends is read when it draws.
 */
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
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel

/** The invite page's scaffold body (padding, composer, changed): its title over the friends list. */
class InviteFriendsBody(
    private val activity: Activity, private val state: MutableState<Any?>, private val dialogState: MutableState<Any?>,
    private val extraState: MutableState<Any?>, private val firstIndex: MutableIntState, private val secondIndex: MutableIntState,
    private val friends: List<*>, private val viewModel: InviteFriendViewModel,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * changed is handed to runComposable with the body. The padding is applied before anything is
     * drawn, so the content stays inside the area the scaffold leaves free.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.runComposable(changed) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            Text(stringResource(R.string.invite_your_friends), color = Color.White)
            // Each friend shows its toString() form. An empty list leaves only the title.
            for (friend in friends) Text(friend.toString(), color = Color.White)
        }
    }
}
