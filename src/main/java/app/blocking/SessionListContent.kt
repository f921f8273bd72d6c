/*
 * Draws a title and a row of seven tappable short day names in the default locale. The shared
 * [days] list holds the chosen indices. A tap edits that list in place, so the row recomposes and
 * the form reads the same list later. Entries are kept in tap order, not weekday order.
 */
package app.blocking

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import g1.runComposable
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import org.syretec.galvebex.R

/**
 * The create-schedule form's days of the week (ScheduleLazyColumn kind 0, case 0): a tap adds or
 * removes the day's index (Monday 0 ... Sunday 6) in [days]; chosen days are white, others grey.
 */
class SessionListContent(
    @JvmField val days: SnapshotStateList<*>,
    @JvmField val caseIndex: Int,
) : Function3<g0.c_2, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: g0.c_2, composer: Composer, changed: Int) = composer.runComposable(changed) {
        // The cast is unchecked, and elements are compared with Int indices. An entry outside 0..6
        // never marks a day.
        val chosen = days as SnapshotStateList<Int>
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(stringResource(R.string.days_of_week_active), color = Color.White)
            Row(Modifier.fillMaxWidth()) {
                // DayOfWeek.entries runs from MONDAY to SUNDAY, with values 1 to 7.
                for (day in DayOfWeek.entries) {
                    // For example, MONDAY (1) gives index 0 and SUNDAY (7) gives 6.
                    val index = day.value - 1
                    // On a list of Int, remove(index) removes by value, not by position. With
                    // chosen = [6, 0], tapping Monday removes 0 and leaves [6]. Because add only
                    // runs when the index is absent, taps never store a duplicate.
                    Text(
                        day.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                        Modifier.padding(6.dp).clickable { if (index in chosen) chosen.remove(index) else chosen.add(index) },
                        color = if (index in chosen) Color.White else Color.Gray,
                    )
                }
            }
        }
    }
}
