package locale

import android.content.Context
import app.links.AppUtils

/** The context whose resources speak the app's chosen language. */
object LocaleContext {
    fun get(): Context = AppUtils.getLocalizedContext()
}
