/*
 * Holds three fixed comment-list items, each a (scope, composer, changed) function built once: a
 * 16 dp top gap, the white 16 sp "Comments" title and a 1 dp grey divider.
 */
package comments

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.resources.StringResources
import app.ui.screens.runContent

/** The fixed items of a post's comment list: a top gap, the "Comments" title and a divider. */
object CommentListParts {
    /**
     * Wraps a composable body in the three-argument item form. The scope and changed mask are
     * ignored, and the body runs under the composer passed in.
     */
    private class Item(private val body: @androidx.compose.runtime.Composable () -> Unit) : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.runContent(body)
    }

    @JvmField val header: Function3<Any?, Composer, Int, Unit> = Item { Spacer(Modifier.height(16.dp)) }
    @JvmField val sectionTitle: Function3<Any?, Composer, Int, Unit> = Item {
        Text(stringResource(StringResources.comments_tag), style = TextStyle(color = colorResource(ColorResources.white), fontSize = 16.sp))
    }
    /**
     * Each field is a single shared instance, so every list that takes it gets the same object.
     */
    @JvmField val sectionDivider: Function3<Any?, Composer, Int, Unit> = Item {
        Divider(Modifier.fillMaxWidth(), color = colorResource(ColorResources.color_4D4D4D), thickness = 1.dp)
    }
}
