package org.syretec.galvebex

import android.app.Application
import app.context.AppContextHolder
import com.airbnb.mvrx.Mavericks
import com.chibatching.kotpref.Kotpref

/**
 * The app's Application: sets up what every part reads from the start, the context holder, the
 * stored settings (GalvebexSharedPrefs on kotpref) and Mavericks for the view models.
 */
class GalvebexApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
        Kotpref.init(this)
        Mavericks.initialize(this)
    }
}
