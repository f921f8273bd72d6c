/*
 * Counts stored AppBlockCountItemModel rows for one package, returning how many have a key at or
 * after the start-of-day millis, and how many there are in total.
 */
package app.data

import androidx.room.util.performSuspending
import app.compose.util.ComposeUtils
import app.init.providers.ItemNameComparator
import app.ui.ActionRouter
import org.syretec.galvebex.data.database.appBlockCount.AppBlockCountItemModel

object AppBlockCounter {
    suspend fun countAppBlocks(packageName: String): Pair<Int, Int> {
        // A null result is treated as an empty list, which gives Pair(0, 0).
        val items = performSuspending(
            ActionRouter.instance.drinkHistoryDao().db,
            true,
            false,
            ItemNameComparator(packageName, 2)
        ) as List<AppBlockCountItemModel>? ?: emptyList()

        val threshold = ComposeUtils.createDefaultBuilder().startOfDay().millis
        var activeCount = 0
        for (item in items) {
            // ++ runs only for matching items, and a wrap below zero throws. Example: keys 9, 20
            // and 31 with threshold 20 give Pair(2, 3).
            if (item.key >= threshold && ++activeCount < 0) {
                throw ArithmeticException("Count overflow has happened.")
            }
        }
        return Pair(activeCount, items.size)
    }
}
