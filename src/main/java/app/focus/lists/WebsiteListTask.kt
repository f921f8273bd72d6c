package app.focus.lists

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import g1.a1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What WebsiteUrlAction launches: adds [url] to [entries] unless it is listed already, then
 * empties both inputs. Every kind (0 and 2 websites, 1 and 3 keywords) does the same.
 */
class WebsiteListTask(
    val url: String,
    val entries: SnapshotStateList<*>,
    val addItemState: a1_2,
    val queryState: a1_2,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val list = entries as SnapshotStateList<String>
        if (!list.contains(url)) list.add(url)
        addItemState.value = TextFieldValue("")
        queryState.value = TextFieldValue("")
    }
}
