package logging

import timber.log.Timber

/** The onboarding host's debug trace (Timber). */
object DebugLog {
    @JvmStatic
    fun debug() = Timber.d("onboarding page")

    /** A failure that the caller catches and only reports (the analytics click logging). */
    @JvmStatic
    fun error() = Timber.e("analytics event not logged")
}
