package context

import android.content.Context
import app.context.AppContextHolder

/** The application context (AppContextHolder) under the name the coin tasks call it by. */
object AppContext {
    fun get(): Context = AppContextHolder.getContext()
}
