package app.premium.ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Statics the app's code reaches under this name (an outline class of several uses): border draws
 * a [width] dp border of the packed [color] in [shape] (Compose's Modifier.border). The analytics
 * forms that other files call here belong to their callers' owners.
 */
object Analytics {
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** An event of [eventName] naming what it was about ([action]: the removed schedule's name). */
    @JvmStatic
    fun logEvent(eventName: String, action: String) = analytics.Analytics.logEvent(eventName, mapOf("action" to action))

    /** An event of [eventName] on [screenName] with its [action] (the extra option rows' taps): analytics.Analytics. */
    @JvmStatic
    fun logEvent(eventName: String, screenName: String, action: String) = analytics.Analytics.logEvent(eventName, screenName, action)
}
