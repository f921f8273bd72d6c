package app.core

import androidx.compose.ui.graphics.Color

/** Colours the onboarding pages name. */
object ColorValue {
    val transparent: Color = Color.Transparent
}
