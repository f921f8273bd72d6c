/*
 * Holds one app's package name, display name, icon, foreground time and launch count; only the two
 * counters can change after creation.
 */
package org.syretec.galvebex.utils.appPermissionsUtils.data

import androidx.annotation.Keep
import androidx.compose.ui.graphics.ImageBitmap

@Keep
data class AppUsageInfo (
    val packageName: String = "",
    var timeInForeground: Long = 0,
    var launchCount: Long = 0,
    val appName: String = "",
    val imageBitmap: ImageBitmap? = null
)
