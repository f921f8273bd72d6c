package typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/** The app's text styles that its screens read from the composition: [label] for buttons and toggles. */
class AppTextStyles(val label: TextStyle = TextStyle.Default)

val LocalAppTypography = staticCompositionLocalOf { AppTextStyles() }
