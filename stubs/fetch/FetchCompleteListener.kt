// Stand-in: fetch.FetchCompleteListener is the completion listener of the remote-config fetch that
// the merged lifecycle lambda (kind 4) starts: it hands the finished task to [continuation].
package fetch

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope

class FetchCompleteListener(
    scope: CoroutineScope,
    remoteConfig: FirebaseRemoteConfig,
    private val continuation: Continuation<Any?, Any?>,
) : OnCompleteListener<Boolean> {
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Boolean>) {
        continuation.then(task as Task<Any?>)
    }
}
