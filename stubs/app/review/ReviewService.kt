// Stand-ins for Play Core's review service internals as a copied in-app review request reads them:
// the manager's service (packageName, and the connector to the Play Store's review service, absent
// here: no Play Store app), its logger, and the request callback.
package app.review

import android.os.Handler
import com.google.android.gms.tasks.TaskCompletionSource

/** The review service of a manager: the app's package and its Play Store connector (null: not connected). */
class ReviewServiceHandle(val packageName: String, val connector: ReviewConnector?)

/** The connection to the Play Store's review service: requests run on its handler. */
abstract class ReviewConnector {
    abstract fun handler(): Handler
}

object ReviewService {
    @JvmField val logger = ReviewLogger("ReviewService")
}

class ReviewLogger(@JvmField val tag: String) {
    fun log(format: String, vararg args: Any?) {
        android.util.Log.i("PlayCore", app.review.logging.PlayLogger.format(tag, format, args))
    }
}

/** The callback of a review request, which the Play Store's review service would call (none here). */
class ReviewRequestCallback(service: ReviewServiceHandle, result: TaskCompletionSource<Any?>, source: TaskCompletionSource<Any?>)
