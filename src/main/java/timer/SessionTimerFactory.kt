package timer

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs

/** Makes the quick session's timer that FocusSessionViewModel holds. */
object SessionTimerFactory {
    fun create(): SessionTimer = SessionTimer()
}

/** The running quick session's countdown, read from the stored end time. */
class SessionTimer {
    /** The time left until the end; 0 once it has passed or when no session runs (end time 0). */
    fun remainingMillis(now: Long = System.currentTimeMillis()): Long =
        (GalvebexSharedPrefs.QUICK_SESSION_END_TIME - now).coerceAtLeast(0L)
}
