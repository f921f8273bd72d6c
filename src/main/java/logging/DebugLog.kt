package logging

import timber.log.Timber

/** The onboarding host's debug trace (Timber). */
object DebugLog {
    @JvmStatic
    fun debug() = Timber.d("onboarding page")
}
