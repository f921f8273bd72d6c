package org.syretec.galvebex

import android.app.Application
import app.context.AppContextHolder
import com.airbnb.mvrx.Mavericks
import com.chibatching.kotpref.Kotpref
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import database.GalvebexDatabaseProvider

/**
 * The app's Application: sets up what every part reads from the start, the context holder, the
 * stored settings (GalvebexSharedPrefs on kotpref), Mavericks for the view models and the default
 * FirebaseApp that sign-in (getCurrentUser) asks for, and the database; its options name a local project, since no
 * Firebase server is reached.
 */
class GalvebexApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
        Kotpref.init(this)
        Mavericks.initialize(this)
        GalvebexDatabaseProvider.init(this)
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("galvebex-local")
                    .setApiKey("local").build()
            )
        }
    }
}
