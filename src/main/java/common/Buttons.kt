package common

import androidx.compose.runtime.Composer
import app.ui.components2.UiHelpers

/** The app's buttons in the compiled form (explicit composer and changed mask). */
object Buttons {
    /** A button with [icon] before [text] (the sign-in choices' button, UiHelpers.iconButton); a tap runs [onClick]. */
    @JvmStatic
    fun IconTextButton(text: String, icon: Int?, onClick: Function0<*>, composer: Composer, changed: Int) =
        UiHelpers.iconButton(text, icon, onClick, composer, changed, 0)
}
