// Forwarding declarations for package app.landing3: the review manager's service as a copied
// Play Core review request reads it (a: the app's package, no Play Store connector), and Play's
// ReviewException made from a Status (its status code).
package app.landing3

import app.review.ReviewServiceHandle
import com.google.android.gms.common.api.Status
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.b_2

val b_2.a: ReviewServiceHandle
    get() = ReviewServiceHandle(app.context.AppContextHolder.appContext().packageName, null)

fun ReviewException(status: Status): ReviewException = ReviewException(status.statusCode)
