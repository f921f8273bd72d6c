package app.animation

import app.signin.syncSignedInUser
import app.ui.components2.getCurrentUser
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.BlockUserParams

/**
 * Coroutine bodies that several callers launch, picked by [kind]; [first], [second] and [third]
 * are what the body works on. Kind 10 (AuthResultHandler): after a Google sign-in, the backend
 * registers the user (syncSignedInUser with the e-mail [first], whether the account is new
 * [second], and the result handler [third]). Kind 17 (the post menu's and the comment menu's
 * "block user"): the community view model [first] blocks the user [second]; the backend answers
 * with a message for the toast, and the feed loads again without that user's posts (a call that
 * finds no server does nothing, as a like does).
 */
class SuspendDispatchLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> syncSignedInUser(first as String, second as Boolean?, third as (Boolean) -> Any?)
            17 -> {
                val viewModel = first as CommunityViewModel
                val response = runCatching { viewModel.apiParams.blockUser(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    BlockUserParams(BlockedUid = second as String?, Uid = getCurrentUser()?.uid ?: "")
                ) }.getOrNull() ?: return
                // The first commit's reducer: the response's message (or "") becomes the toast.
                viewModel.dispatch(app.callbacks.ResponseStateUpdate(response, 1))
                if (response.isSuccessful) viewModel.refresh(true)
            }
        }
    }
}
