/*
 * Fills a lazy list for the blocklist editor's selected tab. For tab 1 (websites), or any value
 * other than 0 and 1 (keywords), it first adds a suggestion item for the typed query when that
 * query is new, then one row per selected entry. For tab 0 it adds one row per app. Rows are
 * registered with their count, an IndexKey over the backing list and a row renderer.
 */
package app.landing5

import androidx.compose.runtime.snapshots.SnapshotStateList
import g1.a1_2
import kotlinx.coroutines.CoroutineScope
import app.compose.runtime.i2_2
import g1.t2
import h3.y_2
import keys.IndexKey
import app.landing5.KeywordItemRenderer as EntryRowsContent
import app.landing5.AppUsageItemRenderer as AppRowsContent
import com.airbnb.mvrx.Async
import org.syretec.galvebex.features.landingPage.LandingPageViewModel

class LazyColumnContent(
    val selectedTab: i2_2,
    val useLocalList: Boolean,
    val websiteQuery: a1_2,
    val websiteSelections: SnapshotStateList<String>,
    val keywordQuery: a1_2,
    val keywordSelections: SnapshotStateList<String>,
    val installedApps: a1_2,
    val remoteAppsSource: t2<*>,
    val selectedApps: SnapshotStateList<String>,
    val viewModel: LandingPageViewModel,
    val websiteItems: SnapshotStateList<String>,
    val scope: CoroutineScope,
    val keywordInput: a1_2,
    val keywordItems: SnapshotStateList<String>
) : Function1<g0.g_2, Unit> {
    override fun invoke(p1: g0.g_2) {
        val tab = selectedTab.intValue
        if (tab != 0) {
            if (tab != 1) {
                // Normalizes the query before testing it: "  My Word " trims to "My Word",
                // lowercases to "my word" and drops its spaces to become "myword". An empty
                // result, or one already selected, adds no suggestion.
                val query = (keywordQuery.value as y_2).text.trim().lowercase().replace(" ", "")
                if (query.length > 0 && !keywordSelections.contains(query)) {
                    // The String first argument picks SuggestionItem's kind 1 constructor. So
                    // keywordInput becomes its queryState, keywordQuery its otherState, and
                    // useLocalList is passed as its isSelected.
                    val suggestion = SuggestionItem(query, keywordItems, useLocalList, scope, keywordInput, keywordQuery)
                    a4.k_2.n(p1, o1.c_2(suggestion, true, 769332024))
                }
                val size = keywordSelections.size
                val key = IndexKey(keywordSelections, 21)
                val rows = EntryRowsContent(keywordSelections, keywordItems, useLocalList, scope, keywordQuery, 0)
                p1.d(size, key, o1.c_2(rows, true, 802480018))
            } else {
                val query = (websiteQuery.value as y_2).text.trim().lowercase().replace(" ", "")
                if (query.length > 0 && !websiteSelections.contains(query)) {
                    // Here the state first argument picks the kind 0 constructor, with the
                    // normalized query as text.
                    val suggestion = SuggestionItem(websiteQuery, websiteItems, useLocalList, query, scope, keywordInput)
                    a4.k_2.n(p1, o1.c_2(suggestion, true, -1104613288))
                }
                val size = websiteSelections.size
                val key = IndexKey(websiteSelections, 23)
                val rows = EntryRowsContent(websiteSelections, websiteItems, useLocalList, scope, websiteQuery, 1)
                p1.d(size, key, o1.c_2(rows, true, 802480018))
            }
        } else {
            // Without useLocalList the remote Async supplies the apps; null data gives an
            // empty list and no rows.
            val apps: List<*> = if (useLocalList) {
                installedApps.value as List<*>
            } else {
                (remoteAppsSource.value as Async<*>)() as List<*>? ?: emptyList<Any?>()
            }
            val size = apps.size
            val key = IndexKey(apps, 22)
            val rows = AppRowsContent(apps, selectedApps, viewModel, useLocalList)
            p1.d(size, key, o1.c_2(rows, true, 802480018))
        }
    }
}
