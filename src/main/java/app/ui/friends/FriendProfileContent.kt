/*
 * Draws a friend's profile page body as a padded column that holds only the friend's user name.
 * The landing view model and the login token are taken as parameters, but this body does not read
 * them.
 */
package app.ui.friends

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.screen.dimen.scaledDp
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

/** A friend's profile page body: the friend's user name. */
@Composable
fun FriendProfileContent(landingPageViewModel: LandingPageViewModel, loginToken: String?, friendsUserName: String) {
    // The inset goes through scaledDp, so it follows the screen's scaling instead of a fixed 20dp.
    Column(Modifier.padding(scaledDp(20))) {
        // The name is drawn in white as given, and an empty name draws an empty text.
        Text(friendsUserName, color = Color.White)
    }
}
