package effects

import androidx.compose.runtime.Composer
import app.ui.screens.runContent
import no.AppHelpers

/**
 * The post detail page's background (no.AppHelpers.PostDetailBackground) in the compiled call form:
 * app.compose.screens.ScreenContentLambda kind 2 draws it first, under its transparent scaffold.
 */
object ScreenEffects {
    @JvmStatic
    fun apply(composer: Composer, changed: Int) = composer.runContent { AppHelpers.PostDetailBackground() }
}
