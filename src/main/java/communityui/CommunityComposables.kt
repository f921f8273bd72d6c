package communityui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.callbacks.CommunityAction
import app.resources.DrawableResources
import app.screen.dimen.ScreenScale
import g1.runComposable
import org.syretec.galvebex.features.community.CommunityViewModel

/**
 * A button body (scope, composer, changed) of the community screens. Kind 4, the only one they
 * build: the close mark over the post form's picked image; a tap drops the image
 * (CommunityAction 1 puts displayUri back to its start).
 */
class CommunityComposables(val viewModel: CommunityViewModel, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable((changed as Number).toInt()) {
            Image(
                painterResource(DrawableResources.ic_close_white), contentDescription = null,
                modifier = Modifier.clickable { viewModel.onAction(CommunityAction(1)) }
                    .padding(ScreenScale.scaledDp(6).dp).size(ScreenScale.scaledDp(16).dp),
            )
        }
        return Unit
    }
}
