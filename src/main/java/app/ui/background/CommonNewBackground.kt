package app.ui.background

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * The system bars of a full-screen page: with [showOverlay] they take [overlayColor] (the dark
 * overlay over the page's art), otherwise they are transparent. [context] must be the activity.
 */
@Composable
fun commonNewBackground(context: Context, showOverlay: Boolean, overlayColor: Color) {
    SideEffect {
        val window = (context as? Activity)?.window ?: return@SideEffect
        val color = if (showOverlay) overlayColor.toArgb() else Color.Transparent.toArgb()
        window.statusBarColor = color
        window.navigationBarColor = color
    }
}
