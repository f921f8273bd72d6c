/*
 * Looks up platform system services and builds activity pending intents through the context that
 * AppContextHolder holds, so callers need no Context of their own.
 */
package services

import android.app.PendingIntent
import android.content.Intent
import app.context.AppContextHolder

/**
 * The platform services and pending intents, taken from the application context.
 */
object ServiceRegistry {
    @JvmStatic
    fun getSystemService(name: String): Any? = AppContextHolder.getContext().getSystemService(name)

    @JvmStatic
    fun get(name: String): Any? = getSystemService(name)

    /**
     * The cast is unchecked, so a wrong T fails only where the caller uses the result.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(name: String): T = getSystemService(name) as T

    @JvmStatic
    fun getPendingIntent(requestCode: Int, flags: Int, intent: Intent): PendingIntent =
        PendingIntent.getActivity(AppContextHolder.getContext(), requestCode, intent, flags)
}
