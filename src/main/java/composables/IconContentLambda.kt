package composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableResources
import app.screen.dimen.ScreenScale
import g1.runComposable

/**
 * An icon body (composer, changed) of a tag button. Kind 22, the only one the screens build: the
 * screenshot-upload tag's icon, the verification mark while [state] (verifying) is true and the
 * upload arrow otherwise.
 */
class IconContentLambda(val state: MutableState<*>, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable((changed as Number).toInt()) {
            val icon = if (state.value as Boolean) DrawableResources.ic_verification else DrawableResources.ic_upload
            Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(ScreenScale.scaledDp(16).dp))
        }
        return Unit
    }
}
