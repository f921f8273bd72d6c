/*
 * Builds Handlers whose messages are asynchronous and keeps one for the main looper, which is null
 * if creating it throws.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {

    const val DEFAULT_INDEX: Int = 0

    private val defaultHandler: DefaultHandler? = runCatching {
        DefaultHandler(
            handler = createHandler(Looper.getMainLooper())
        )
    }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    fun createHandler(looper: Looper): Handler {
        // From API 28, Handler.createAsync is called reflectively. Older versions use the hidden
        // (Looper, Callback, boolean) constructor with async set to true, and fall back to a plain
        // synchronous Handler when that constructor is missing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE
                )
            } catch (_: NoSuchMethodException) {
                return Handler(looper)
            }

            constructor.newInstance(looper, null, true)
        }
    }
}
