package attachments

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp
import g1.runComposable
import org.syretec.galvebex.R

/**
 * The post form's row under "Add tags" (kind 4; no other kind is built): the "Select at least 3
 * tags" hint over the form's selected tags [selected], grey while fewer than 3 are picked and green
 * once the post has enough (the submit checks the same 3, AppHelpers.validatePostInput). A lazy
 * item's content: (item scope, composer, changed).
 */
class AttachmentsItem(
    @JvmField val selected: SnapshotStateList<*>,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable {
            val color = if (selected.size >= 3) R.color.color_01A661 else R.color.color_8E918F
            Text(stringResource(R.string.select_minimum_3_tags), color = colorResource(color), fontSize = 12.sp)
            Spacer(Modifier.height(scaledDp(10)))
        }
        return Unit
    }
}
