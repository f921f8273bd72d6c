package org.syretec.galvebex

import org.junit.runner.notification.RunListener

/**
 * The default handler of what a thread no test waits on throws (a coroutine that a finished test
 * left running, once Robolectric has torn that test down): it prints it. The app's analytics crash
 * handler (Mixpanel's) hands such an exception on to the default handler beneath it and, with none
 * there (a plain JVM has no Android runtime's), ends the whole run (exit code 10) without a word.
 */
class StrayExceptions : RunListener() {
    init {
        Thread.setDefaultUncaughtExceptionHandler { thread, exception ->
            println("Uncaught in $thread:")
            exception.printStackTrace(System.out)
        }
    }
}
