/*
 * Sets the host window's status and navigation bars to the scrim colour and picks how the status
 * bar icons look.
 */
package system

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat

/** The system bars over a full-screen page: [scrimColor] behind them, light or dark icons. */
@Composable
fun SystemBarsStyle(context: Context, darkIcons: Boolean, scrimColor: Color) {
    // Runs after each successful composition, so the bars follow the latest arguments.
    SideEffect {
        // A context that is not an Activity has no window to style, so nothing changes.
        val window = (context as? Activity)?.window ?: return@SideEffect
        window.statusBarColor = scrimColor.toArgb()
        window.navigationBarColor = scrimColor.toArgb()
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkIcons
    }
}
