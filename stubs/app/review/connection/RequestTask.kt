// Stand-in for Play Core's review request task: posted on the connector's handler, it hands the
// request to the callback (a connector is never present here, so it is never posted).
package app.review.connection

import app.review.ReviewConnector
import app.review.ReviewRequestCallback
import com.google.android.gms.tasks.TaskCompletionSource

class RequestTask(
    connector: ReviewConnector, private val result: TaskCompletionSource<Any?>, source: TaskCompletionSource<Any?>,
    callback: ReviewRequestCallback,
) : Runnable {
    override fun run() {
        result.trySetException(IllegalStateException("no review service"))
    }
}
