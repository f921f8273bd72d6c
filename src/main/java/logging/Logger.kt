package logging

import timber.log.Timber

/**
 * The app's debug log, through Timber (which drops everything until a tree is planted). Each call
 * logs its arguments joined by spaces; a call without arguments logs the calling method.
 */
open class Logger {
    private fun text(args: Array<out Any?>): String =
        if (args.isEmpty()) Throwable().stackTrace.getOrNull(2)?.let { "${it.className}.${it.methodName}" } ?: ""
        else args.joinToString(" ")

    fun log(vararg args: Any?) = Timber.d(text(args))

    fun debug(vararg args: Any?) = Timber.d(text(args))
    fun info(vararg args: Any?) = Timber.i(text(args))
    fun error(vararg args: Any?) = Timber.e(text(args))
    fun logError(vararg args: Any?) = Timber.e(text(args))
    fun logEvent(vararg args: Any?) = Timber.i(text(args))
    fun logFailure(vararg args: Any?) = Timber.w(text(args))
    fun reportError(vararg args: Any?) = Timber.e(text(args))
    fun trace(vararg args: Any?) = Timber.v(text(args))

    /** The shared instance, for calls on the class itself (Logger.log()). */
    companion object : Logger()
}
