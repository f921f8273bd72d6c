package composables

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources.ColorResources
import app.screen.dimen.ScreenScale
import app.ui.screens.runContent

/**
 * A list item of one line of [text] (kind 0, the only one used), as the compiled item content of a
 * lazy list: invoked with the item scope, the composer and the changed mask.
 */
class ItemContent(
    private val activity: Activity,
    private val kind: Int,
    private val text: String,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(itemScope: Any?, composer: Composer, changed: Int) = composer.runContent {
        Text(
            text,
            modifier = Modifier.fillMaxWidth().padding(vertical = ScreenScale.scaledDp(8).dp),
            style = TextStyle(color = colorResource(ColorResources.white), fontSize = ScreenScale.scaledSp(14).sp),
        )
    }
}
