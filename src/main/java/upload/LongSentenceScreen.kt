/*
 * Draws a tappable row of an upload icon, a gap and a label, as a button body that callers invoke
 * with a scope, a Composer and a changed mask. All sizes go through ScreenScale, so they grow with
 * the screen.
 */
package upload

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ScaffoldState
import app.resources.DrawableResources
import app.resources.StringResources
import app.screen.dimen.ScreenScale
import g1.runComposable

/**
 * A button body (scope, composer, changed). Kind 2, the only one the screens build: the post
 * form's "upload image" row; a tap opens the image picker (any image type) through [launcher].
 */
class LongSentenceScreen(val launcher: ScaffoldState, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The arguments arrive untyped, so composer must be a Composer and changed a Number, or the
     * casts throw. The scope is never read.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable((changed as Number).toInt()) {
            // clickable comes before padding, so the tap target includes the 12-unit padding
            // around the row.
            Row(
                Modifier.clickable { launcher.launch("image/*") }.padding(ScreenScale.scaledDp(12).dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description, so accessibility services read only the
                // label beside it.
                Image(painterResource(DrawableResources.ic_upload), contentDescription = null, modifier = Modifier.size(ScreenScale.scaledDp(20).dp))
                Spacer(Modifier.width(ScreenScale.scaledDp(8).dp))
                Text(stringResource(StringResources.upload_image), color = Color.White, fontSize = ScreenScale.scaledSp(14).sp)
            }
        }
        // Returns Unit to fit Function3's Any? result.
        return Unit
    }
}
