package app.animation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.CommunityLikeParams

/**
 * Coroutine bodies launched from the community screens, picked by [kind]. Kind 20 (the post
 * menu's "flag post" and "report post"): the community view model [first] reports the post
 * [second]; the backend's message goes to the toast (a call that finds no server does nothing).
 */
class ResumableTask(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> {
                val viewModel = first as CommunityViewModel
                val response = runCatching { viewModel.apiParams.reportPost(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    CommunityLikeParams(PostId = second as String)
                ) }.getOrNull() ?: return
                // The first commit's reducer: the response's message (or "") becomes the toast.
                viewModel.dispatch(app.callbacks.ResponseStateUpdate(response, 0))
            }
        }
    }
}
