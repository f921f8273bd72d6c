package logging

import timber.log.Timber

/** The debug log as the merged lifecycle lambda writes it: its arguments joined by spaces. */
object DebugLogger {
    fun log(args: Array<Any?>) = Timber.d(args.joinToString(" "))
}
