package app.buttons

import androidx.compose.runtime.Composer
import app.ui.components2.UiHelpers

/** The screens' main button in the compiled (text, onClick, composer, changed) form. */
object Buttons {
    /** The full-width action button ([UiHelpers.primaryButton]), enabled, without icon or padding. */
    @JvmStatic
    fun primaryButton(text: String, onClick: Function0<*>, composer: Composer, changed: Int) =
        UiHelpers.primaryButton(text, true, 0, null, 0f, onClick, composer, changed, 28)
}
