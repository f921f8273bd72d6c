package localization

import android.content.Context
import app.links.AppUtils

/** The app's context in the language the user chose (AppUtils.getLocalizedContext). */
fun getLocalizedContext(): Context = AppUtils.getLocalizedContext()
