package app.blocking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import app.screen.dimen.ScreenScale
import app.ui.components.VerticalSpacer as VerticalSpace
import org.syretec.galvebex.R

/**
 * Kind 2: the post form's item between the "Add tags" title and the tag chips
 * (SessionListContentAppKinds variant 3), over the selected tags: it writes them out, one line
 * joined by commas, and draws nothing while none is selected.
 */
class ItemContentLambda(
    @JvmField val selectedTags: SnapshotStateList<*>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /** [content] as a lazy item's compiled content: (item scope, composer, changed). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as ComposableLambda).invoke(scope, composer as Composer, (changed as Number).toInt())

    val content: @Composable LazyItemScope.() -> Unit = {
        if (selectedTags.isNotEmpty()) {
            Text(
                text = selectedTags.joinToString(", "),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = colorResource(R.color.white),
                    fontSize = ScreenScale.scaledSp(14).sp,
                ),
            )
            VerticalSpace(12)
        }
    }
}
