package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.composables.PremiumScreenContentAppKinds
import app.ui3.CoinScreenLambda
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel

/** Sheets and pages the landing page shares, in the compiled form (composer, changed, defaults). */
object CommonScreens {
    /**
     * A time choice (the first commit's detox time page): [title], [description] and the [minimum]
     * note over the wheel picker of a duration (PremiumScreenContentAppKinds 0), then the page's
     * buttons (CoinScreenLambda kind 1): "Continue" stores the duration in [selected] (the detox's
     * unblocked or, when [blocked], blocked time) and takes the [days] of a draft copy; "Until
     * tomorrow" on the blocked page only.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TimeSelectionSheet(
        title: String, description: String, minimum: String, selected: MutableState<Any?>, viewModel: AppDetoxViewModel,
        days: SnapshotStateList<*>, blocked: Boolean, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        val duration = remember { mutableStateOf(selected.value) }
        val draftDays = remember { mutableStateListOf<Any?>().apply { addAll(days) } }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title, color = Color.White)
            Text(description, color = Color.Gray)
            Text(minimum, color = Color.Gray)
            PremiumScreenContentAppKinds(duration, 0).invoke(currentComposer, 0)
            CoinScreenLambda(days as SnapshotStateList<Any?>, draftDays, selected as MutableState<Int>, duration as MutableState<Int>, viewModel, blocked).invoke()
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
