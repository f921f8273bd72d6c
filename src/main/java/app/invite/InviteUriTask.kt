package app.invite

import android.net.Uri
import app.invite.state.ImageUploadCoroutine
import org.syretec.galvebex.features.inviteFriend.InviteFriendViewModel

/**
 * Written (r31-d) from its one caller, app.functional.ActionDispatcherAppKinds kind 24 (a picked
 * image's uri on the invite page): the block that view model executes, uploading the picked
 * Instagram story screenshot (ImageUploadCoroutine), which gives the server status.
 */
class InviteUriTask(
    private val uri: Uri,
    private val viewModel: InviteFriendViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<Any?>?,
) : suspend () -> Int {
    override suspend fun invoke(): Int = ImageUploadCoroutine(uri, viewModel)
}
