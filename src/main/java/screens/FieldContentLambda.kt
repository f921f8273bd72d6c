package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import app.resources.ColorResources
import g1.runComposable

/**
 * Composable content of the edit panel's text field (app.ui.composables.EditPanelLambda kind 1):
 * kind 0 is its placeholder, the panel's [text] in the panel's grey.
 */
class FieldContentLambda(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>,
    @JvmField val text: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        Text(text, color = colorResource(ColorResources.color_878787))
    }
}
