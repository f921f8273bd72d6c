package helpers

import android.content.Context
import app.analytics.AppHelpers

object Helpers {
    /** Opens the post [postId] with its comments (the post detail page, AppHelpers.openPostDetail) through [launcher]. */
    fun openComments(context: Context, postId: String, launcher: d.h_2) =
        AppHelpers.openPostDetail(context, postId, launcher)
}
