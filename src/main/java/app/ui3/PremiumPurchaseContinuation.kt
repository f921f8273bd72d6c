package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel

/**
 * AppDetoxRefresher's kinds 0 and 1: the websites (kind 0) or keywords (kind 1) that the schedule
 * in [state] has saved replace [items], as app.focus.lists.AppListLoader's mode 1 does with its
 * apps (spaces dropped, split on commas, blank pieces left out); a null schedule leaves [items] as
 * they are. The trailing continuation is the compiled lambda's, unused.
 */
class PremiumPurchaseContinuation(
    private val items: SnapshotStateList<String>,
    private val state: MutableState<ScheduleBlockingItemModel?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val schedule = state.value ?: return
        val saved = if (kind == 0) schedule.selectedWebsite else schedule.selectedKeywords
        items.clear()
        items.addAll(saved.replace(" ", "").split(",").filter { it.isNotBlank() })
    }
}
