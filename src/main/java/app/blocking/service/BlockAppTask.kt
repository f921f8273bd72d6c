/*
 * Sends the user to the home screen and then shows the block overlay for the service's current
 * target, as the body of a coroutine. The constructor captures the service, the detox and schedule
 * items and two flags. invoke builds a fresh copy through create and runs invokeSuspend at once,
 * which never suspends. Note the mapping at the overlay call: wasBlocked becomes
 * isNewlyInstalledApp and showOverlay becomes isUnsupportedBrowser.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.blocking.service

import android.content.Intent
import app.block.emergency.BlockWindowOverlay
import app.context.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kh.i_2 as SuspendLambda
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService

class BlockAppTask(
    private val service: BlockAppDetectService,
    private val detoxItem: AppDetoxItemModel?,
    private val scheduleItem: ScheduleBlockingItemModel?,
    private val wasBlocked: Boolean,
    private val showOverlay: Boolean,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // create copies the captured values into a new task bound to the caller's continuation, so
        // each launch runs on its own instance.
        return (create(p1, p2) as BlockAppTask).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BlockAppTask(
            service,
            detoxItem,
            scheduleItem,
            wasBlocked,
            showOverlay,
            completion
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in on start; a success result carries nothing that is used
        // here.
        result.getOrThrow()

        // Send the user back to the home screen
        try {
            val context = AppContextHolder.getContext()
            val intent = Intent(Intent.ACTION_MAIN).apply {
                // NEW_TASK is needed to start an activity from a non-activity context, and
                // CLEAR_TASK makes the home activity the root of a fresh task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                addCategory(Intent.CATEGORY_HOME)
            }
            context.startActivity(intent)
        } catch (e: Throwable) {
            // A failure to open the home screen is ignored
        }

        // The overlay is shown even if the home screen could not be opened.
        BlockWindowOverlay.show(
            service,
            BlockAppDetectService.currentTarget.first,
            detoxItem,
            scheduleItem,
            isNewlyInstalledApp = wasBlocked,
            accessibilityService = null,
            blockType = 0,
            blockItemName = null,
            isUnsupportedBrowser = showOverlay
        )
        return Unit
    }
}
