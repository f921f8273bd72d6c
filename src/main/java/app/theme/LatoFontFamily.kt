package app.theme

import androidx.compose.ui.text.font.FontFamily

/** [AppTypography.latoFamily] as Compose's FontFamily, for the Kotlin styles that set fontFamily with it. */
val latoFontFamily: FontFamily get() = AppTypography.latoFamily.family
