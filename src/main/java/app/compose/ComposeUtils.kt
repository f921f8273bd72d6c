package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens.runContent

/** Composables that app.ui.lambdas.NavigationLambda calls in compiled form. */
object ComposeUtils {
    /** The text [text], which runs [onClick] when tapped. */
    @Composable
    fun ActionText(text: String, onClick: () -> Unit, modifier: Modifier) {
        Text(text = text, modifier = modifier.clickable { onClick() })
    }

    /** ActionText in compiled form: (changed, composer, text, onClick, modifier). */
    @JvmStatic
    fun ActionText(changed: Int, composer: Composer, text: String, onClick: () -> Unit, modifier: Modifier) =
        composer.runContent { ActionText(text, onClick, modifier) }
}
