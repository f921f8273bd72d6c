/*
 * Shows the invite dialog's title and, only while isShowMenu is true, a share line that asks
 * eventProvider for an invite when tapped.
 */
package org.syretec.galvebex.features.inviteFriend

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.screen.dimen.scaledDp
import events.EventProvider
import org.syretec.galvebex.R

/**
 * The invite dialog's body: once the menu shows (the link has loaded), a tap asks [eventProvider]
 * to share the invitation through the system chooser.
 */
@Composable
fun InviteFriendContent(context: Context, isShowMenu: Boolean, eventProvider: EventProvider, displayData: MutableState<*>) {
    // The 20-unit padding insets both lines from the dialog's edges.
    Column(Modifier.fillMaxWidth().padding(scaledDp(20))) {
        Text(stringResource(app.resources.StringResources.invite_friends), color = Color.White)
        // Until the menu shows, nothing here is tappable, so no invite can be requested before the
        // link is ready.
        if (isShowMenu) {
            // The tap passes an empty string to requestInvite. The padding follows clickable, so
            // its 12-unit margin is part of the tap area.
            Text(
                stringResource(app.resources.StringResources.share_text_title), color = Color.White,
                modifier = Modifier.clickable { eventProvider.requestInvite("") }.padding(scaledDp(12)),
            )
        }
    }
}
