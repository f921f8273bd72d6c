/*
 * Drives two repeating timers of the blocking service, chosen by kind. Kind 0 starts a screen-time
 * task and reposts itself on screenHandler every 300000 ms, which is five minutes. Any other kind
 * starts a task on the service scope and reposts on packageHandler every 500 ms. That loop also
 * uses the shared BlockAppDetectService.checkIntervalMs as a tick count, running extra work every
 * 2, 120 and 360 ticks. Each pass reposts itself right after launching its work, without waiting
 * for the launched coroutines.
 */
package app.blocking.service

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import app.animation.SuspendTask
import app.context.AppContextHolder
import services.ServiceRegistry as SystemServices
import app.lambdas.WidgetRefreshTask
import app.links.AppUtils
import app.screentime.ScreenTimeSuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService
import org.syretec.galvebex.utils.widget.dailyStatsWidget.DailyStatsWidgetNew

class ServiceTickRunnable(private val service: BlockAppDetectService, private val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                service.scope.launch(
                    Dispatchers.IO,
                    block = ScreenTimeSuspendTask(2, null, 9) as suspend CoroutineScope.() -> Unit
                )
                // The safe call means no repost when the handler is null, which ends this loop.
                service.screenHandler?.postDelayed(this, 300000L)
            }
            else -> {
                service.scope.launch(
                    Dispatchers.IO,
                    block = SuspendTask(service, null, 13) as suspend CoroutineScope.() -> Unit
                )
                // Checked before the increment below, so it sees the count as it stood, including
                // 0 on the first pass; at 500 ms a tick, 360 ticks is 180 s.
                if (BlockAppDetectService.checkIntervalMs % 360L == 0L) {
                    val componentName = ComponentName(
                        AppContextHolder.getContext(),
                        DailyStatsWidgetNew::class.java
                    )
                    // getAppWidgetIds returns the ids of widgets currently placed for this
                    // provider.
                    val ids = (SystemServices.get("appwidget") as AppWidgetManager).getAppWidgetIds(
                        componentName
                    )
                    // Refresh the daily stats widget only when one is placed
                    if (!ids.isNullOrEmpty()) {
                        AppUtils.scope.launch(
                            block = WidgetRefreshTask(2, null, 15) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
                // Prefix increment, so the tests below see the new count: 119 becomes 120 and
                // fires the every-120 task. At 500 ms a tick, 2 ticks is 1 s and 120 ticks is 60
                // s.
                val newStatsTimer = ++BlockAppDetectService.checkIntervalMs
                if (newStatsTimer % 2L == 0L) {
                    // A fresh CoroutineScope has no parent job, so cancelling service.scope does
                    // not cancel these launches.
                    CoroutineScope(Dispatchers.IO).launch(
                        block = ScreenTimeSuspendTask(2, null, 10) as suspend CoroutineScope.() -> Unit
                    )
                }
                if (BlockAppDetectService.checkIntervalMs % 120L == 0L) {
                    CoroutineScope(Dispatchers.IO).launch(
                        block = ScreenTimeSuspendTask(2, null, 11) as suspend CoroutineScope.() -> Unit
                    )
                }
                // As above, a null handler stops the 500 ms loop.
                service.packageHandler?.postDelayed(this, 500L)
            }
        }
    }
}
