package locale

import android.content.Context
import app.links.AppUtils

/** The context whose resources speak the app's chosen language (read anew on each use). */
val localizedContext: Context
    get() = AppUtils.getLocalizedContext()
