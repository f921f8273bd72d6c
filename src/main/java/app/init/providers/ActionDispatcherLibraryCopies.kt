package app.init.providers

import android.app.job.JobInfo
import viewmodel.submit
import android.app.job.JobScheduler
import android.os.Build
import androidx.lifecycle.i1_2
import androidx.lifecycle.x0_2
import androidx.work.impl.WorkDatabase
import animation.AnimationColor
import animation.FlingConfig
import animation.FlingHost
import base.BaseViewModel
import callbacks.BackCallback
import colors.ColorConverter
import colors.ColorHolder
import compose.OnceFlag
import coroutine.CoroutineCall
import db.DatabaseUtils
import geometry.Rect
import geometry.SizeUtils
import jobs.JobSchedulerProvider
import jobs.JobUtils
import kotlin.jvm.internal.n0_2
import metrics.ScrollMetrics
import motion.FlingState
import motion.Lookup
import navigation.NavigationCallback
import navigation.UriPattern
import operations.OperationDispatcher
import org.syretec.galvebex.features.mainActivityPage.MainActivityPageViewModel
import org.syretec.galvebex.utils.webview.WebViewActivity
import page.PageAction
import app.detox2.ValueSelector
import palette.ColorSupplier
import palette.ColorValue
import runtime.Recomposer
import runtime.RecomposerState
import savedstate.SavedStateObserver
import androidx.savedstate.SavedStateRegistryOwner
import app.schedule.ScheduleSaveAction
import screentime.ScreenTimeTask
import androidx.compose.foundation.ScrollState
import state.StateValue
import style.StyleHolder
import tasks.TaskRunner
import text.TextStyleHolder
import toggle.ToggleHost
import usage.ScreenTimeState
import work.AppTask
import app.utils.WorkCancelHandle
import work.WorkScheduling
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

/**
 * ActionDispatcher's kinds that copy library internals nothing on a job's path constructs:
 * navigation's deep-link pattern and callbacks, view-model and saved-state owners, animation colour
 * and fling state, scroll metrics, WorkManager's job cancelling and task running, the back
 * callback's enabled flag, the Recomposer's frame awaiter, toggleable's value flip, Room's in-memory
 * open, drawing-size styles. Stays out (left-out.txt).
 */
class ActionDispatcherLibraryCopies(target: Any?, kind: Int) : ActionDispatcher(target, kind) {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val action = target as NavigationCallback
                action.invoke()
                Unit
            }

            1 -> {
                val pattern = target as String
                UriPattern(pattern)
            }

            3 -> {
                val owner = target as i1_2
                x0_2.h(owner)
            }

            4 -> {
                val colorHolder = target as ColorHolder
                ColorConverter.convert(colorHolder.color()) as AnimationColor
            }

            5 -> {
                val flingHost = target as FlingHost
                flingHost.value
            }

            6 -> {
                val scrollHost = target as ScrollMetrics
                // Returns half the scroller size, e.g. a size of 800 gives 400f.
                val scrollAmount = scrollHost.scroller.size().toFloat()
                scrollAmount * 0.5f
            }

            7 -> {
                val task = target as AppTask
                TaskRunner.run(task)
                Unit
            }

            8 -> {
                val handle = target as WorkCancelHandle
                val database: WorkDatabase = handle.workDatabase
                val context = handle.context
                // On API 34 and above, jobs in the namespaced scheduler are cleared first, since
                // the per-id loop below only reaches the default scheduler.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerProvider.namespaced(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = JobUtils.pendingJobs(context, jobScheduler)
                // A null or empty job list skips cancellation and goes straight to the database
                // step.
                if (jobs != null && !jobs.isEmpty()) {
                    for (job in jobs) {
                        JobUtils.cancelJob(jobScheduler, (job as JobInfo).id)
                    }
                }
                (DatabaseUtils.runQuery(database.x().a, false, true, OperationDispatcher(27)) as Number).toInt()
                // Rescheduling comes only after every pending job is cancelled, so the fresh
                // schedule does not run alongside stale jobs.
                WorkScheduling.schedule(handle.config, database, handle.schedulers)
                Unit
            }

            9 -> {
                val flag: BackCallback = target as OnceFlag
                // The flag is set before the callback runs, so the callback sees it enabled; a
                // null callback is skipped.
                flag.enabled = true
                val changed = flag.onEnabledChanged
                if (changed != null) {
                    (changed as () -> Any?).invoke()
                }
                Unit
            }

            10 -> {
                val state = target as Array<Any?>
                n0_2.f(state)
            }

            11 -> {
                val recomposer = target as Recomposer
                // The continuation is taken and the state checked under the recomposer lock, so
                // shutdown cannot slip in between the two steps.
                val continuation = synchronized(recomposer.lock) {
                    val awaiting = recomposer.awaitFrameContinuation()
                    // Any state at or below ShuttingDown means no frame will come, so the awaiter
                    // fails with the recomposer's close cause attached instead of waiting forever.
                    if ((recomposer.stateFlow.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                        throw CancellationException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                        ).apply {
                            initCause(recomposer.closeCause)
                        }
                    }
                    awaiting
                }
                // The continuation resumes after the lock is released, so resumed code never runs
                // while holding it; a null continuation means nobody is waiting.
                continuation?.resumeWith(Result.success(Unit))
                Unit
            }

            14 -> {
                val rect = target as Rect
                rect
            }

            17 -> {
                val toggle = target as ToggleHost
                // Passes the opposite of the current state, so a checked toggle requests false.
                toggle.onCheckedChange.invoke(!toggle.checked)
                Unit
            }

            18 -> {
                val message = target as ScrollState
                message.open(":memory:")
            }

            19 -> {
                val query = target as CoroutineCall
                query.source.execute(query.argument)
            }

            20 -> {
                val response = target as StateValue
                response
            }

            21 -> {
                val config = target as FlingConfig
                FlingState(config, 0.0f)
            }

            22 -> {
                val lookup = target as Lookup
                lookup.lookUp()
            }

            23 -> {
                val provider = target as ColorSupplier
                ColorValue(provider.packedColor())
            }

            24 -> {
                val backdrop = target as TextStyleHolder
                val sizeFromBundle = backdrop.sizeState.value as SizeUtils
                // Skips the unset sentinel and empty sizes.
                if ((sizeFromBundle.packedValue == 9205357640488583168L) || SizeUtils.isEmpty(sizeFromBundle.packedValue)) {
                    // No style is built for an unset or empty size, and callers receive null.
                    null
                } else {
                    backdrop.style.createFor(sizeFromBundle.packedValue)
                }
            }

            25 -> {
                val props = target as StyleHolder
                props
            }

            26 -> {
                val action = target as PageAction
                action.invoke()
                Unit
            }

            28 -> {
                val owner = target as SavedStateRegistryOwner
                owner.lifecycle.a(SavedStateObserver(owner))
                Unit
            }

            2, 12, 13, 15, 16, 27 -> super.invoke()

            else -> {
                // Every kind outside 0 to 28 lands here, so an unknown kind needs a ScreenTimeTask
                // target.
                val task = target as ScreenTimeTask
                task.state.value as ScreenTimeState
            }
        }
    }
}
