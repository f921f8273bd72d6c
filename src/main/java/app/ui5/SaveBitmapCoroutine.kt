package app.ui5

import android.app.Activity
import android.net.Uri
import app.capture.Task
import app.chart.DispatchedSuspendTask
import androidx.compose.runtime.MutableState
import app.kotlin.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScopeHandle
import coroutines.DispatcherHolder
import app.coroutines.ImageBitmapConverter
import androidx.compose.ui.graphics.ImageBitmap as ImageSnapshot
import app.graphics.ImageSnapshots
import app.handler.PremiumPurchaseContinuation

class SaveBitmapCoroutine(
    val imageState: MutableState<Boolean>,
    val task: Task,
    val uriState: MutableState<ImageSnapshot?>,
    val activity: Activity,
    val contentResolverState: MutableState<Any?>,
    val kind: Int
) : suspend (CoroutineScopeHandle) -> Unit {

    override suspend fun invoke(scope: CoroutineScopeHandle) {
        imageState.value = true
        // The flag is set before the 2000 ms wait and stays true through the capture, since
        // nothing here resets it.
        ImageBitmapConverter.delay(2000L)
        val resultUri = Task.resultOf(task).await()
        uriState.value = resultUri as ImageSnapshot?
        // The !! throws if the task produced null, ending the coroutine before anything is saved.
        val bitmap = ImageSnapshots.toBitmap(uriState.value!!)
        val uri = CoroutineLauncher.withContext(DispatcherHolder.dispatcher, DispatchedSuspendTask(bitmap, null, 7)) as Uri?
        if (uri != null) {
            CoroutineLauncher.withContext(
                PremiumPurchaseContinuation.dispatcher,
                SaveImageTask(activity, uri, contentResolverState, null, if (kind == 0) 0 else 1)
            )
        }
    }
}
