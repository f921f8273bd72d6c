package bp

import timber.log.Timber

/**
 * Forwards to timber.log.Timber.Forest: b logs at debug level (a message and its arguments, or
 * arguments alone), a at error level.
 */
object a {
    @JvmStatic
    fun b(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun b(vararg args: Any?) = Timber.d(null as String?, *args)

    @JvmStatic
    fun a(vararg args: Any?) = Timber.e(null as String?, *args)
}
