/*
 * Resumes a suspended coroutine from a Retrofit call or a Play services Task, acting as both kinds
 * of callback. A continuation can be resumed only once, so each instance serves one source.
 */
package network.callback

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//region ktx 协程
/**
 * 将 Retrofit 回调与 Task 的完成结果恢复到协程中
 */
class ContinuationCallback(
    val continuation: CancellableContinuation<Any?>
) : OnCompleteListener<Any?>, Callback<Any?> {

        override fun onFailure(  call: Call<Any?>, t: Throwable) {
                continuation.resumeWithException(t)
        }

        override fun onResponse(  call: Call<Any?>, response: Response<Any?>) {
                // Retrofit also calls this for HTTP error statuses, so the caller gets the raw
                // Response and must check it.
                continuation.resume(response)
        }

        override fun onComplete( task:Task<Any?>) {
                // The exception is checked before cancellation; a cancelled task without one
                // cancels the coroutine rather than resuming it with null.
                val e = task.getException();
                if (e == null) {
                        if (task.isCanceled()) {
                                continuation.cancel(null);
                        } else {
                                continuation.resume(task.getResult());
                        }
                } else {
                        continuation.resumeWithException(e);
                }
        }
}

//endregion
