package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.InviteFriendScreen
import app.ui.screens.UiBase
import app.ui.screens.runContent

/**
 * The invite-friend section under the friends list (LambdaDispatcher 18), called with the
 * caller's composer: the invite screen, shown while [isShown] holds true.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun UiBase.Companion.inviteFriendSection(isShown: MutableState<*>, composer: Composer, changed: Int) {
    composer.runContent { InviteFriendScreen(isShown as MutableState<Boolean>) }
}
