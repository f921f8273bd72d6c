package palette

import androidx.compose.ui.graphics.Color

/** Colours of the onboarding host: its surface is the onboarding background (R.color.new_ob_bg). */
object BaseColors {
    val surface: Color = Color(0xFF0D0E0F)
}
