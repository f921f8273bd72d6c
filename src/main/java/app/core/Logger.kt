package app.core

import timber.log.Timber

/** The debug log (Timber) under the name the sign-out calls. */
object Logger {
    @JvmStatic
    fun d(message: String) = Timber.d(message)
}
