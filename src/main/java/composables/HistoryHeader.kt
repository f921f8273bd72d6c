package composables

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.screens.runContent
import org.syretec.galvebex.R
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import runtime.StateHolder

/**
 * The coin history's header item (app.ui3.CoinHistoryListBuilder's second lazy-list item), as
 * compiled item content (item scope, composer, changed): the history's type choice ("all",
 * "earned" or "spent", the types the history is fetched by); [typeState] holds the chosen type. Choosing another type empties the shown rows, stores the type in the view model and fetches
 * its first page, which CoinHistoryLoader merges into [historyItems].
 */
class HistoryHeader(
    private val viewModel: CoinFeatureViewModel,
    private val context: Context,
    private val historyItems: SnapshotStateList<Any?>,
    private val typeState: StateHolder,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.runContent {
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            for ((type, label) in listOf("all" to R.string.all_tag, "earned" to R.string.received, "spent" to R.string.spent_tag)) {
                FilterChip(
                    selected = typeState.value == type,
                    onClick = {
                        if (typeState.value != type) {
                            // The first commit's filter pick (ActionCallbackAppKinds 3, its menu state unused here): logs filter_<type>.
                            app.ui.composables.ActionCallbackAppKinds(androidx.compose.runtime.mutableStateOf(false), type to label, viewModel, historyItems, 3).invoke()
                        }
                    },
                    label = { Text(stringResource(label)) },
                    // The unchosen types' labels are white on the page's dark background.
                    colors = FilterChipDefaults.filterChipColors(labelColor = Color.White),
                )
                Spacer(Modifier.width(6.dp))
            }
        }
    }
}
