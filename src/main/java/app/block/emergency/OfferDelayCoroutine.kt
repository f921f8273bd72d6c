package app.block.emergency

import app.screentime.ScreenTimeSuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits one second, then runs the follow-up task for [mode] on the main dispatcher.
internal fun offerDelayCoroutine(mode: Int): suspend CoroutineScope.() -> Unit = {
    delay(1000L)
    withContext(Dispatchers.Main, ScreenTimeSuspendTask(mode, null, 21, false))
}
