package app.focus.lists

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import g1.a1_2
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import kotlin.coroutines.Continuation

/**
 * What WebsiteUrlAction launches: keeps [url] in the user's added websites (kinds 0 and 2) or
 * keywords (1 and 3), as the first commit's ToggleListItem does, so the selection lists it again
 * later; adds it to [entries] unless it is listed already, then empties both inputs.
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
        (if (kind == 0 || kind == 2) GalvebexSharedPrefs.USER_ADDED_WEBSITE_LIST else GalvebexSharedPrefs.USER_ADDED_KEYWORD_LIST).add(url)
        if (!list.contains(url)) list.add(url)
        addItemState.value = TextFieldValue("")
        queryState.value = TextFieldValue("")
    }
}
