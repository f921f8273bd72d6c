package app.ui.background

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import app.resources.ColorResources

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

/**
 * A full page on the page background colour, with transparent system bars, holding [content]
 * (the schedule page draws its scaffold on it).
 */
@Composable
fun CommonNewBackground(content: @Composable () -> Unit) {
    commonNewBackground(LocalContext.current, false, Color.Transparent)
    Box(Modifier.fillMaxSize().background(colorResource(ColorResources.page_bg))) {
        content()
    }
}
