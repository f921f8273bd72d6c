package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel

/** Sheets and pages the landing page shares, in the compiled form (composer, changed, defaults). */
object CommonScreens {
    /**
     * A time choice: [title], [description] and the [minimum] note over the [options]; a tap on
     * one stores it in [selected] (the detox's unblocked or blocked time).
     */
    @JvmStatic
    fun TimeSelectionSheet(
        title: String, description: String, minimum: String, selected: MutableState<Any?>, viewModel: AppDetoxViewModel,
        options: SnapshotStateList<*>, blocked: Boolean, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title, color = Color.White)
            Text(description, color = Color.Gray)
            Text(minimum, color = Color.Gray)
            LazyColumn {
                itemsIndexed(options.toList()) { _, option ->
                    Text(
                        option.toString(),
                        color = if (selected.value == option) Color.White else Color.Gray,
                        modifier = Modifier.fillMaxWidth().clickable { selected.value = option }.padding(12.dp),
                    )
                }
            }
        }
    }

    /**
     * The permissions the blocking needs, one row each (usage access, notification access, post
     * notifications, display over other apps); a tap hands its row index to [onRowClick].
     */
    @JvmStatic
    fun PermissionScreen(
        modifier: Modifier, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, flag: Boolean, f: Any?,
        onRowClick: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composer.runComposable(changed) {
        val rows = listOf(R.string.usage_access, R.string.notification_access, R.string.give_permission, R.string.display_over_other_apps)
        Column(modifier) {
            Text(stringResource(R.string.allow_permission), color = Color.White)
            Text(stringResource(R.string.all_permission_page_message), color = Color.Gray)
            rows.forEachIndexed { index, title ->
                Text(
                    stringResource(title), color = Color.White,
                    modifier = Modifier.fillMaxWidth().background(Color(0xFF202020)).clickable { onRowClick(index) }.padding(16.dp),
                )
            }
        }
    }
}
