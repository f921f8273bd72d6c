package layout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import com.google.accompanist.systemuicontroller.SystemUiController

/** Colours the status and navigation bars with [color] (dark icons on a light colour). */
fun tintSystemBars(controller: SystemUiController, color: Color) {
    controller.setSystemBarsColor(color, darkIcons = color.luminance() > 0.5f)
}
