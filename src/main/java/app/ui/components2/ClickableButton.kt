package app.ui.components2

import androidx.compose.runtime.Composer
import app.ui.screens.runContent
import app.ui.ClickableButton as LandingClickableButton

/** The landing page's bordered button (app.ui.ClickableButton), called with the caller's composer. */
@Suppress("UNUSED_PARAMETER")
fun ClickableButton(text: String, fontWeight: g3.t_2, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.runContent { LandingClickableButton(text, fontWeight.toFontWeight(), onClick) }
