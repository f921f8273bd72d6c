package app.focus.session

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.utils.appPermissionsUtils.services.BlockAppDetectService

/**
 * What follows the end of a quick focus session (SessionPageUtils): the session pushed to the
 * backend, its completion (rewards, group winner, share) and the blocking service brought in step.
 */
object FocusSessionRepository {
    /**
     * A session that ran out: it is completed (FocusSessionCompletion), pushed as finished and the
     * blocking of its apps ends.
     */
    suspend fun onQuickSessionCompleted() {
        FocusSessionCompletion.complete()
        pushSession(
            GalvebexSharedPrefs.QUICK_SESSION_SELECTED_DURATION,
            isDeleted = false,
            isFinished = true
        )
        BlockAppDetectService.refreshBlockingState()
    }

    /** Pushes the quick session of [sessionTime]: deleted (stopped), finished or as an update. */
    suspend fun pushSession(sessionTime: Long, isDeleted: Boolean, isFinished: Boolean) {
        PushSessionCoroutine(sessionTime, isDeleted, isFinished).run()
    }

    /** A stopped session: the blocking of its apps ends. */
    suspend fun onQuickSessionStopped() {
        BlockAppDetectService.refreshBlockingState()
    }
}
