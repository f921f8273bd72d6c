/*
 * Both functions send one comment request through the view model's repository with
 * GalvebexSharedPrefs.AUTH_TOKEN. Each returns true only when the response body's status equals
 * 200. Reporting then hands TaggedFunction(28, listOf(commentId), c) to withState, but only on
 * success. Submitting schedules a SuspendTask through BaseViewModel.execute on
 * AppDispatchers.background before it returns. Both must be called from a coroutine.
 */
package app.callbacks

import dispatchers.AppDispatchers
import viewmodel.setState
import viewmodel.withState
import app.animation.TaggedFunction
import scroll.ScrollOffsetProvider
import viewmodel.BaseViewModel
import app.coin.feature.SuspendTask
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.postDetailPage.data.CommentsReportApiParam
import org.syretec.galvebex.features.community.postDetailPage.data.CommentsSubmitApiParam

/** Reports a comment; when the server answers 200 the comment is dropped from the state. */
suspend fun reportComment(
    c: CommunityViewModel,
    postId: String,
    commentId: String
): Boolean {
    // A null body makes the safe call give null, which never equals 200, so a missing body counts
    // as failure rather than throwing.
    val success = c.repository.reportComment(
        GalvebexSharedPrefs.AUTH_TOKEN,
        CommentsReportApiParam(
            postId,
            commentId = commentId,
        )
    ).body?.status == 200
    if (success) {
        c.withState(TaggedFunction(28, listOf(commentId), c))
    }
    return success
}

/** Submits a comment and reloads the post's comments whatever the result. */
suspend fun submitComment(
    c: CommunityViewModel,
    postId: String,
    commentText: String
): Boolean {
    val success = c.repository.submitComment(
        GalvebexSharedPrefs.AUTH_TOKEN,
        CommentsSubmitApiParam(
            postId,
            comment = commentText
        )
    ).body?.status == 200
    BaseViewModel.execute(
        c,
        SuspendTask(c, postId, null, 3),
        AppDispatchers.background,
        ScrollOffsetProvider(28),
        2
    )
    return success
}
