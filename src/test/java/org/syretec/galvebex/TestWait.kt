package org.syretec.galvebex

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Polls [done] for up to 20 s, running the main looper's due tasks and [idle] (such as
 * compose.waitForIdle) between tries; fails the test naming [what] when it never holds.
 */
fun waitFor(what: String = "the condition", idle: () -> Unit = {}, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        idle()
        Thread.sleep(25)
    }
}
