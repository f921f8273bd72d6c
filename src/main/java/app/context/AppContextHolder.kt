package app.context

import android.app.Application
import android.content.Context

/**
 * The application context for code that has none at hand (services, workers, helpers, view
 * models). GalvebexApplication sets it in onCreate, before any of them runs. The callers reach it
 * under several spellings, all the same context; AppContextProvider is this class too.
 */
object AppContextHolder {
    private lateinit var app: Application

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getContext(): Context = app

    @JvmStatic
    fun getAppContext(): Context = app

    @JvmStatic
    fun appContext(): Context = app

    @JvmStatic
    fun context(): Context = app

    @JvmStatic
    fun get(): Context = app

    @JvmStatic
    fun getApplication(): Application = app

    val context: Context
        @JvmName("contextValue") get() = app

    val applicationContext: Context
        get() = app

    @JvmStatic
    fun getSystemService(name: String): Any? = app.getSystemService(name)
}
