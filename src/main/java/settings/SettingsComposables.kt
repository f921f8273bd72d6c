/*
 * Draws the settings string in white at 20 sp, as one shared function value run through whatever
 * composer it is handed.
 */
package settings

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.resources.StringResources
import app.ui.screens.runContent

/** The settings list's title item (a compiled lazy-list item content). */
object SettingsComposables {
    @JvmField val title: Function3<Any?, Composer, Int, Unit> = object : Function3<Any?, Composer, Int, Unit> {
        // Scope and changed go unused; only the composer reaches runContent.
        override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.runContent {
            Text(stringResource(StringResources.settings), style = TextStyle(color = colorResource(ColorResources.white), fontSize = 20.sp))
        }
    }
}
