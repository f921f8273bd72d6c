// Stand-in for Play Core's log formatter: "UID: [uid]  PID: [pid] tag : message".
package app.review.logging

import java.util.Locale

object PlayLogger {
    @JvmStatic
    fun format(tag: String, message: String, args: Array<out Any?>): String {
        val text = if (args.isEmpty()) message else String.format(Locale.US, message, *args)
        return "UID: [${android.os.Process.myUid()}]  PID: [${android.os.Process.myPid()}] $tag : $text"
    }
}
