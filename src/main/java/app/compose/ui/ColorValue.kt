package app.compose.ui

import androidx.compose.ui.graphics.Color

/** Colours the sign-in page names: its scaffold surface lets the page background show through. */
object ColorValue {
    val surface: Color = Color.Transparent
}
