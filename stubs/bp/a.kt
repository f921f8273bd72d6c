package bp

import timber.log.Timber

/** Forwards to timber.log.Timber.Forest: b logs at debug level (a message and its arguments, or arguments alone). */
object a {
    @JvmStatic
    fun b(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun b(vararg args: Any?) = Timber.d(null as String?, *args)
}
