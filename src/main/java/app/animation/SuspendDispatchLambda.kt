package app.animation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.BlockUserParams
import app.ui.components2.getCurrentUser

/**
 * Coroutine bodies that several callers launch, picked by [kind]; [first], [second] and [third]
 * are what the body works on. Kind 17 (the post menu's and the comment menu's "block user"): the
 * community view model [first] blocks the user [second]; the backend answers with a message for
 * the toast, and the feed loads again without that user's posts. Kind 10 is p-onboarding's.
 */
class SuspendDispatchLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> {
                val viewModel = first as CommunityViewModel
                val response = viewModel.apiParams.blockUser(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    BlockUserParams(BlockedUid = second as String?, Uid = getCurrentUser()?.uid ?: "")
                )
                val message = response.body()?.message ?: ""
                viewModel.dispatch { it.copy(messageToToast = message) }
                if (response.isSuccessful) viewModel.refresh(true)
            }
        }
    }
}
