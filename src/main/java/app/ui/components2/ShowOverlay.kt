package app.ui.components2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.overlay.LoadingOverlay

/** [LoadingOverlay] under the name and parameter names the landing screens use. */
@Composable
fun showOverlay(context: Context, isLoading: Boolean?, overlayColor: Color) {
    LoadingOverlay(context, isLoading, null, overlayColor)
}
