/*
 * Fills a lazy list for the selected tab: 0 shows apps, 1 shows websites, and any other value
 * shows keywords. For websites and keywords the query text is normalized first. When the result is
 * non-empty and not yet listed, a row offering it as a new entry is added before one row per
 * existing item. Item keys come from ListGetAction over the same list the rows are built from. The
 * app tab reads its list from appsState and treats null as empty.
 */
package app.focus.lists

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.composables.ListGetAction
import g1.a1_2
import t8.b_2 as UiState
import app.compose.runtime.i2_2
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import java.util.Locale

class LazyListContentBuilder(
    val selectedTab: i2_2,
    val websiteQuery: a1_2,
    val websites: SnapshotStateList<String>,
    val keywordQuery: a1_2,
    val keywords: SnapshotStateList<String>,
    val appsState: a1_2,
    val selectedApps: SnapshotStateList<*>,
    val landingViewModel: LandingPageViewModel,
    val selectedWebsites: SnapshotStateList<*>,
    val scope: di.b0_2,
    val addItemState: a1_2,
    val selectedKeywords: SnapshotStateList<*>,
) : (g0.g_2) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(listScope: g0.g_2) {
        val tab = selectedTab.intValue
        if (tab != 0) {
            val scope = this.scope
            val addItemState = this.addItemState
            if (tab != 1) {
                val query = keywordQuery
                // Example: " My Word " trims to "My Word", lowers to "my word", then drops the
                // space to give "myword"; only plain spaces are removed inside the text.
                val lowered = (query.value as h3.y_2).text.trim().lowercase(Locale.ROOT)
                val normalized = lowered.replace(" ", "")
                val length = normalized.length
                // Offer the typed text as a new entry unless it is already listed.
                if (length > 0 && !keywords.contains(normalized)) {
                    // Passes kind 1 where the website branch passes 0; the addition goes into the
                    // selected keywords and uses addItemState and the query text.
                    val addContent = IconItemContent(scope, normalized, selectedKeywords as SnapshotStateList<String>, addItemState as MutableState<String>, ItemContentAdapters.queryText(query), 1)
                    // Added ahead of the item rows, so the new-entry row appears first.
                    a4.k_2.n(listScope, o1.c_2(ItemContentAdapters.row(addContent), true, 441011136))
                }
                val size = keywords.size
                val keyProvider = ListGetAction(keywords, 6)
                val itemContent = ListItemComposable(keywords, selectedKeywords, scope, query, 0)
                // Item count is read from the list as it is now; rows for each index get their key
                // from ListGetAction kind 6.
                listScope.d(size, keyProvider, o1.c_2(itemContent, true, 802480018))
            } else {
                val query = websiteQuery
                val lowered = (query.value as h3.y_2).text.trim().lowercase(Locale.ROOT)
                val normalized = lowered.replace(" ", "")
                val length = normalized.length
                if (length > 0 && !websites.contains(normalized)) {
                    // Same steps as the keyword branch, but the addition goes into the selected
                    // websites and uses kind 0.
                    val addContent = IconItemContent(scope, normalized, selectedWebsites as SnapshotStateList<String>, addItemState as MutableState<String>, ItemContentAdapters.queryText(query), 0)
                    a4.k_2.n(listScope, o1.c_2(ItemContentAdapters.row(addContent), true, 1211845280))
                }
                val size = websites.size
                val keyProvider = ListGetAction(websites, 8)
                val itemContent = ListItemComposable(websites, selectedWebsites, scope, query, 1)
                listScope.d(size, keyProvider, o1.c_2(itemContent, true, 802480018))
            }
        } else {
            // The stored value is invoked as UiState to obtain the list; a null result becomes an
            // empty list, so size and keys still work.
            var apps = (appsState.value as UiState)() as List<*>?
            if (apps == null) {
                apps = emptyList<Any?>()
            }
            val size = apps.size
            val keyProvider = ListGetAction(apps, 7)
            val itemContent = AppUsageItemContent(apps, selectedApps, landingViewModel, 0)
            // App rows are wrapped by ItemContentAdapters.rows, while the other tabs pass
            // ListItemComposable directly.
            listScope.d(size, keyProvider, o1.c_2(ItemContentAdapters.rows(itemContent), true, 802480018))
        }
    }
}
