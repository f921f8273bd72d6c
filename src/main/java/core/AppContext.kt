package core

import android.content.Context
import app.context.AppContextHolder

/** The application context (AppContextHolder). */
fun appContext(): Context = AppContextHolder.appContext()
