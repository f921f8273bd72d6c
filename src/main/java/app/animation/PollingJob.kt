package app.animation

import android.content.Context
import androidx.compose.runtime.MutableState
import app.permissions.PermissionChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * While the page that launched it is shown ([running] true), checks once a second whether usage
 * access is granted and keeps [usageAccessState] up to date (kind 20, the only one used).
 */
class PollingJob(
    private val running: Ref.BooleanRef,
    private val context: Context,
    private val usageAccessState: MutableState<Any?>,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (running.element) {
            usageAccessState.value = PermissionChecker.hasUsageAccess()
            delay(1000)
        }
    }
}
