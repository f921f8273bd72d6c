/*
 * Bundles many unrelated deferred actions behind one Runnable: each instance holds three untyped
 * arguments and a type code, and run casts them to the types the chosen branch needs. Those
 * branches call into fragments, work processing, futures, HTTP callbacks, messaging, billing or
 * emoji loading. Two branches are linked. Type 7 looks up a WorkSpec, starts a worker and
 * registers a new MultiTask of type 6 as the listener on its future. Type 6 then removes the
 * finished worker under the processor lock and calls each WorkListener. Shared state lives in the
 * objects passed in, such as the WorkForegroundTracker's maps and lock; the task holds nothing
 * beyond its four fields.
 */
package app.dispatch

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.c2_2
import androidx.fragment.app.q1_2
import androidx.fragment.app.x1_2
import androidx.work.impl.WorkDatabase
import app.collections.FrozenList
import app.collections.MessageBatch
import app.community.post.AppUtilsKt
import app.community.post.LogManager
import app.emoji.EmojiFontProvider
import app.emoji.EmojiLoaderCallback
import app.emoji.FontRequestCallback
import app.futures.Completer
import app.futures.ResultFuture
import app.util4.MultiRoleHolder
import app.firebase.internal.TaggedHolder
import app.http.ApiResponse
import app.http.Callback2
import app.http.Response2
import app.init.providers.EmojiInitializer
import app.init.providers.ItemNameComparator
import app.kotlin.coroutines.CoroutineLauncher
import app.managers.ManagerHolder
import app.media.Message2
import app.media.MessageMeta
import app.media.MessageSender
import app.payments.BillingConnection
import app.playback.ElapsedTimeSource
import app.playback.MessageSource
import app.playback.MessagingHandler
import app.publish.Publisher
import app.runner.WorkRunnerParams
import app.runtime.tasks.PendingDelivery
import app.support.NullCheckUtils
import app.tasks.Callable2
import app.tasks.TaskContinuation
import app.textactions.ActionModeCallback
import app.textactions.ActionModeCallbackWrapper
import app.textactions.ActionModeClient
import app.textactions.ActionModeCloser
import app.ui.ActionRouter
import app.ui.composables.ActionCallback
import app.ui.screens.UiBase
import app.utils.ForegroundWorkRecord
import app.utils.WorkCancelHandle
import app.utils.WorkForegroundTracker
import app.utils.WorkItem
import app.utils.WorkListener
import app.utils.WorkProcessorTask
import app.utils.WorkerCoroutine
import app.workspec.WorkSpec
import app.workutils.DatabaseUtils
import com.appsflyer.internal.AFa1cSDK
import com.appsflyer.internal.AFc1iSDK
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.g_2
import com.google.firebase.messaging.o_2
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Runnable that performs one of several deferred actions, selected by [type],
 * on the three arguments it was created with.
 */
public final class MultiTask(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val type: Int
) : java.lang.Runnable {

    /**
     * An unknown type code falls to the final branch, which treats the arguments as a
     * PendingDelivery, a MessageSender and a MessageMeta.
     */
    override public fun run() {
        when (type) {
            0 -> {
                // Type 0 is the error counterpart of IndexedTask type 0: same pair and reporter,
                // with an exception in place of the index.
                val pair = this.arg1 as ErrorPair
                val reporter = this.arg2
                val error = this.arg3 as Exception
                (reporter as ErrorReporter).dispatchError(pair.index, pair.message, error)
            }

            1 -> {
                val container = this.arg1 as ViewGroup
                val view = this.arg2 as View
                val animationInfo = this.arg3 as androidx.fragment.app.d_2
                // Type 1 ends the view's pending transition in the container before handing the
                // animation info on.
                container.endViewTransition(view)
                animationInfo.c.a_3.c(animationInfo)
            }

            2 -> {
                val entering = this.arg1 as c2_2
                val exiting = this.arg2 as c2_2
                val effects = this.arg3 as androidx.fragment.app.n_2
                val inFragment = entering.c
                val outFragment = exiting.c
                val isPop = effects.o
                val sharedElements = effects.n
                val transitionImpl = q1_2.a
                // Type 2: on a pop the callback comes from the exiting fragment, otherwise from
                // the entering one, and a null callback skips the notification.
                val callback = if (isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
                if (callback != null) {
                    val views = ArrayList<View>()
                    val names = ArrayList<String>()
                    // The shared-element map is copied position by position into parallel lists,
                    // so names[i] names views[i] when onSharedElementEnd receives them with no
                    // snapshots.
                    for (i in 0 until sharedElements.size) {
                        names.add(sharedElements.keyAt(i))
                        views.add(sharedElements.valueAt(i))
                    }
                    callback.onSharedElementEnd(names, views, null)
                }
            }

            3 -> {
                val impl = this.arg1 as x1_2
                val view = this.arg2 as View
                val epicenter = this.arg3 as Rect
                x1_2.j(view, epicenter)
            }

            4 -> {
                val cancelled = this.arg1 as AtomicBoolean
                val completer = this.arg2 as Completer<Any?>
                val action = this.arg3 as ActionCallback
                // Types 4 and 5 run the action only while the shared flag is unset; a cancelled
                // task leaves the completer untouched.
                if (!cancelled.get()) {
                    try {
                        action.invoke()
                        // Type 4 completes with null because the action yields no value; any
                        // Throwable, errors included, goes to setException instead.
                        completer.set(null)
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }

            5 -> {
                val cancelled = this.arg1 as AtomicBoolean
                val completer = this.arg2 as Completer<Any?>
                val function = this.arg3 as Function0<*>
                if (!cancelled.get()) {
                    try {
                        // Type 5 completes with whatever the function returns, so a null result
                        // still counts as success.
                        val result = function.invoke()
                        completer.set(result)
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }

            6 -> {
                val processor = this.arg1 as WorkForegroundTracker
                val future = this.arg2 as ResultFuture<Any?>
                val worker = this.arg3 as ForegroundWorkRecord
                // Reschedule defaults to true, so an interrupted or failed future still reports
                // reschedule = true to the listeners.
                var reschedule = true
                try {
                    reschedule = future.delegate.get() as Boolean
                } catch (ignored: InterruptedException) {
                } catch (ignored: ExecutionException) {
                }
                // Removal and notification run inside processor.lock, the lock processWork holds
                // while registering workers, so the two cannot interleave.
                synchronized(processor.lock) {
                    val workId = ActionRouter.workIdOf(worker.item)
                    val workSpecId = workId.workSpecId
                    // Removal is by identity: if another worker is now registered under the same
                    // id, it is left in place.
                    if (processor.findWorker(workSpecId) === worker) {
                        processor.removeWorker(workSpecId)
                    }
                    LogManager.get().debug(
                        WorkForegroundTracker.TAG,
                        WorkForegroundTracker::class.java.simpleName +
                            " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    val listeners = processor.listeners
                    val size = listeners.size
                    var i = 0
                    // Listeners are walked by index up to the size read before the loop.
                    while (i < size) {
                        val listener = listeners[i]
                        i += 1
                        (listener as WorkListener).onExecuted(workId, reschedule)
                    }
                }
            }

            7 -> {
                // Type 7 starts processing a work item.
                processWork()
            }

            8 -> {
                AFa1cSDK.a(
                    this.arg1 as AFa1cSDK,
                    this.arg2 as Context,
                    this.arg3 as Intent
                )
            }

            9 -> {
                AFc1iSDK.b(
                    this.arg1 as AFc1iSDK,
                    this.arg2 as Throwable,
                    this.arg3 as String
                )
            }

            10 -> {
                val service = this.arg1 as g_2
                val intent = this.arg2 as Intent
                val completion = this.arg3 as TaskCompletionSource<Any?>
                try {
                    // The completion source is resolved with null in finally, so it completes
                    // whether handleIntent returns or throws; an exception still propagates out of
                    // run afterwards.
                    service.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
            }

            11 -> {
                `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(
                    arg1 as BillingConnection,
                    arg2 as AtomicBoolean,
                    arg3 as Callback<Boolean>
                )
            }

            12 -> {
                GoogleDeviceIdentifiersFetcher.a(
                    this.arg1 as GoogleDeviceIdentifiersFetcher,
                    this.arg2 as Application,
                    this.arg3 as Function1<*, *>
                )
            }

            13 -> {
                // Type 13 loads the emoji font on the given executor.
                loadEmojiFont()
            }

            14 -> {
                val database = this.arg1 as WorkDatabase
                val name = this.arg2 as String
                val handle = this.arg3 as WorkCancelHandle
                // Type 14 fetches the ids in one runInTransaction call using an ItemNameComparator
                // built with the name and 14. Each id is cancelled through the handle only after
                // that call returns.
                val dao = database.x()
                val workIds =
                    AppUtilsKt.runInTransaction(
                        dao.database,
                        true,
                        false,
                        ItemNameComparator(name, 14)
                    ) as List<String>

                val it: Iterator<*> = workIds.iterator()

                while (it.hasNext()) {
                    val workId = it.next() as String
                    DatabaseUtils.cancelWork(handle, workId)
                }
            }

            15 -> {
                val callback = this.arg1 as ActionModeCallback
                val client = this.arg2 as ActionModeClient
                val closer = this.arg3 as ActionModeCloser
                // The returned mode is stored even when it is null, meaning no action mode
                // started, and in that case the closer runs.
                val startActionMode =
                    callback.view.startActionMode(ActionModeCallbackWrapper(client), 1)

                callback.currentMode = startActionMode
                if (startActionMode == null) {
                    closer.close()
                }
            }

            16 -> {
                val holder = this.arg1 as TaggedHolder
                val callback = this.arg2 as Callback2
                val response = this.arg3 as ApiResponse
                val call = holder.secondary as Response2
                // A cancelled call reports failure with an IOException "Canceled" even though a
                // response arrived; only a live call gets onResponse.
                if (call.future.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }

            17 -> {
                val holder = this.arg1 as TaggedHolder
                val callback = this.arg2 as Callback2
                val error = this.arg3 as Throwable
                // Type 17 forwards the failure with the holder's secondary as the call.
                callback.onFailure(holder.secondary as Response2, error)
            }

            18 -> {
                val callable = this.arg1 as Callable2
                val executor = this.arg2 as Executor
                val completion = this.arg3 as TaskCompletionSource<Any?>
                // The Task returned by the callable is continued on the given executor into the
                // completion source. If call() itself throws an Exception, the source fails with
                // it directly.
                try {
                    (callable.call() as Task<Any?>).continueWith(
                        executor,
                        TaskContinuation(2, completion)
                    )
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }

            19 -> {
                val handler = this.arg1 as MessagingHandler
                val batch = this.arg2 as MessageBatch
                val readingId = this.arg3 as Message2?
                val publisher = handler.publisher
                // The batch is frozen into the queue. Only a non-empty batch stores its first
                // message and readingId, and readingId must then be non-null or the !! throws.
                val messages = batch.toList()
                val queue = publisher.queueTracker
                val source = publisher.source
                queue.b = FrozenList.copyOf(messages)
                if (!messages.isEmpty()) {
                    queue.e = messages.get(0) as Message2
                    queue.f = readingId!!
                }
                val currentId = queue.d as Message2?
                if (currentId == null) {
                    queue.d =
                        o_2.h(source, queue.b as FrozenList, queue.e as Message2?, queue.a_3 as MessageSource?)
                }
                // The queue is updated with the source's current state whether or not the batch
                // was empty.
                queue.q((source as ElapsedTimeSource).currentState())
            }

            20 -> {
                val holder = this.arg1 as TaggedHolder
                val pair = this.arg2 as Pair<*, *>
                // Types 20 and 21 mirror IndexedTask's last branch, passing a MessageMeta or an
                // exception instead of an index.
                val meta = this.arg3 as MessageMeta
                ((holder.secondary as ManagerHolder).listener as Publisher)
                    .dispatchMeta(pair.first as Int, pair.second as Message2, meta)
            }

            21 -> {
                val holder = this.arg1 as TaggedHolder
                val pair = this.arg2 as Pair<*, *>
                val error = this.arg3 as Exception
                ((holder.secondary as ManagerHolder).listener as Publisher)
                    .dispatchError(pair.first as Int, pair.second as Message2, error)
            }

            else -> {
                val delivery = this.arg1 as PendingDelivery
                val sender = this.arg2
                val meta = this.arg3 as MessageMeta
                (sender as MessageSender).dispatchMeta(delivery.index, delivery.message as Message2, meta)
            }
        }
    }

    /**
     * Only type 7 calls this: arg1 holds the WorkForegroundTracker as its primary and arg2 is the
     * WorkItem to start. It loads the WorkSpec, then under processor.lock either rejects or merges
     * the item, or launches a worker and records it in workersById and workItemsById.
     */
    private fun processWork(): Unit {
        val holder = arg1 as MultiRoleHolder
        val work = arg2 as WorkItem

        val processor = holder.primary as WorkForegroundTracker

        val itemId = work.id
        val workId = itemId.workSpecId
        val out = ArrayList<Any>()
        // The same out list is passed to this lookup and later to WorkRunnerParams.
        val lookup = WorkProcessorTask(
            processor,
            out,
            workId,
            0
        )
        val database = processor.database
        val workSpec =
            database.o(lookup) as WorkSpec?

        if (workSpec == null) {
            // A missing WorkSpec posts a type 5 TaskPayload to the main thread executor and stops;
            // the generation checks below post the same payload.
            LogManager.get().warning(
                WorkForegroundTracker.TAG,
                "Didn't find WorkSpec for id $itemId"
            )
            processor.taskExecutor.mainThreadExecutor.execute(TaskPayload(5, processor, itemId))
            return
        }

        synchronized(processor.lock) {
            // For an id already enqueued, an item matching the first stored item's generation
            // joins that set, otherwise it gets the type 5 payload. Example: stored generation 2
            // with incoming 2 adds the item; incoming 3 posts the payload.
            if (processor.isEnqueued(workId)) {
                val workItems = processor.workItemsById.get(workId) as MutableSet<WorkItem>
                if (workItems.iterator().next().id.generation == itemId.generation) {
                    // Same generation is already running: only record the extra item
                    workItems.add(work)
                    LogManager.get().debug(
                        WorkForegroundTracker.TAG,
                        "Work $itemId is already enqueued for processing"
                    )
                } else {
                    processor.taskExecutor.mainThreadExecutor.execute(TaskPayload(5, processor, itemId))
                }
                return
            }
            // A new item must match the stored WorkSpec's generation: spec generation 1 with item
            // generation 0 is turned away.
            if (workSpec.generation != itemId.generation) {
                processor.taskExecutor.mainThreadExecutor.execute(TaskPayload(5, processor, itemId))
                return
            }
            val runner = WorkRunnerParams(
                processor.context,
                processor.configuration,
                processor.taskExecutor,
                processor,
                processor.database,
                workSpec,
                out
            )

            val workerWrapper = ForegroundWorkRecord(runner)
            val dispatcher =
                workerWrapper.taskExecutor.dispatcher
            // The worker coroutine runs on the executor's dispatcher combined with a new job. Its
            // future gets a type 6 MultiTask listener on the main thread executor, so completion
            // handling runs there.
            val job = CoroutineLauncher.newJob()
            val launch =
                ActionRouter.launchFuture(
                    kotlin.coroutines.e_2.c(dispatcher, job),
                    WorkerCoroutine(workerWrapper, null, 1)
                )
            val foregroundListener = MultiTask(processor, launch, workerWrapper, 6)
            val mainThreadExecutor =
                processor.taskExecutor.mainThreadExecutor
            launch.delegate.addListener(foregroundListener, mainThreadExecutor)
            // Both maps are written before the lock is released. The item set starts with only
            // this item, and later same-generation items join it through the enqueued branch
            // above.
            processor.workersById.put(workId, workerWrapper)
            val itemSet = HashSet<WorkItem>()
            itemSet.add(work)
            processor.workItemsById.put(workId, itemSet)
        }
        // This log line is written after the lock is released, and only on the path that launched
        // a worker.
        LogManager.get()
            .debug(
                WorkForegroundTracker.TAG,
                WorkForegroundTracker::class.java.getSimpleName()
                    .toString() + ": processing " + itemId
            )
    }

    /**
     * Only type 13 calls this, with an EmojiInitializer, a UiBase to report to and the executor to
     * load on. Any Throwable, including the missing-provider case, is passed to onFailed and the
     * executor is shut down.
     */
    private fun loadEmojiFont() {
        val initializer = arg1 as EmojiInitializer
        val loaderCallback = arg2 as UiBase
        val executor = arg3 as ThreadPoolExecutor
        try {
            // A null font configuration is turned into a RuntimeException so that it takes the
            // same failure path.
            val provider = NullCheckUtils.fontConfigFor(initializer.context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

            // The same loader object is cast twice: as EmojiFontProvider to set its executor under
            // its lock, then as FontRequestCallback to start loading.
            val callback =
                provider.loader as FontRequestCallback

            val fontProvider =
                callback as EmojiFontProvider

            synchronized(fontProvider.lock) {
                fontProvider.executor = executor
            }
            (provider.loader as FontRequestCallback)
                .load(EmojiLoaderCallback(loaderCallback, executor))
        } catch (e: Throwable) {
            loaderCallback.onFailed(e)
            executor.shutdown()
            return
        }
    }
}
