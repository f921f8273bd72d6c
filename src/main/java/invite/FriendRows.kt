/*
 * Draws one row of the friends list as a full-width, vertically centred row with 16 dp padding at
 * the sides and 8 dp above and below. The row holds an optional rank number, a round profile image
 * and the username, and the rank and username are drawn in white.
 */
package invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.screens.runContent
import org.syretec.galvebex.features.inviteFriend.data.UserFriendsDisplayItem

/** The rows of the invite page's friends list, in the compiled form (composer and changed mask). */
object FriendRows {

    /** One friend: the profile image [imageRes], the friend's rank (if ranked) and name. */
    @JvmStatic
    fun friendRow(imageRes: Int, friend: UserFriendsDisplayItem, composer: Composer, changed: Int) = composer.runContent {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null rank leaves out both the number and its 12 dp gap, so an unranked friend's
            // image starts at the row's padded edge.
            friend.rank?.let {
                Text(it.toString(), color = Color.White)
                Spacer(Modifier.width(12.dp))
            }
            // The profile image is clipped to a 40 dp circle.
            Image(painterResource(imageRes), contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape))
            Spacer(Modifier.width(12.dp))
            // A null username is drawn as empty text, and the row is still shown.
            Text(friend.username.orEmpty(), color = Color.White)
        }
    }
}
