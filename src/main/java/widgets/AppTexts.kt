package widgets

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.screens.runContent

/** Text pieces of the app's menus, in the compiled form (composer and changed mask). */
object AppTexts {

    /** A dropdown menu entry's [text] in white, in [style] (the theme's body text when null). */
    @JvmStatic
    fun menuText(modifier: Modifier, text: String, style: TextStyle?, composer: Composer, changed: Int) = composer.runContent {
        Text(text, modifier, color = Color.White, style = style ?: MaterialTheme.typography.body1)
    }
}
