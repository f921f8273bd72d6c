/*
 * Coroutine body that raises imageState, waits two seconds, awaits a capture from the task, stores
 * it in uriState and converts it to a bitmap. The bitmap goes to a DispatchedSuspendTask on
 * DispatcherHolder.dispatcher, and only a non-null Uri result starts SaveImageTask on the main
 * dispatcher, carrying kind 0 or else 1.
 */
package app.ui5

import android.app.Activity
import android.net.Uri
import nn.CaptureController as Task
import app.chart.DispatchedSuspendTask
import androidx.compose.runtime.MutableState
import app.kotlin.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import coroutines.DispatcherHolder
import kotlinx.coroutines.delay
import androidx.compose.ui.graphics.ImageBitmap
import app.graphics.ImageSnapshots

class SaveBitmapCoroutine(
    val imageState: MutableState<Boolean>,
    val task: Task,
    val uriState: MutableState<ImageBitmap?>,
    val activity: Activity,
    val contentResolverState: MutableState<Any?>,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        imageState.value = true
        delay(2000L)
        val resultUri = task.captureAsync().await()
        // A null capture result is still stored here, and the !! on the next line then throws.
        uriState.value = resultUri as ImageBitmap?
        val bitmap = ImageSnapshots.toBitmap(uriState.value!!)
        val uri = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, DispatchedSuspendTask(bitmap, null, 7)) as Uri?
        if (uri != null) {
            CoroutineLauncher.withContext(
                DispatcherHolder.main,
                SaveImageTask(activity, uri, contentResolverState, null, if (kind == 0) 0 else 1)
            )
        }
    }
}
