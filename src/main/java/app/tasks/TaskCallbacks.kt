package app.tasks

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.b_2

/**
 * Completion listeners by kind. 12: the in-app review request finished; when it brought the
 * review info, the review flow is shown over [activity].
 */
class TaskCallbacks(@JvmField val kind: Int, @JvmField val reviewManager: b_2, @JvmField val activity: Activity) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        val info = if (task.isSuccessful) task.result as? ReviewInfo else null
        if (info != null) reviewManager.launchReviewFlow(activity, info)
    }
}
