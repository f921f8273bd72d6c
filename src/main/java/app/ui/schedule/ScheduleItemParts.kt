/*
 * Two composables for a schedule's list item: a centred white spinner 24 scaled dp across, and a
 * faintly tinted rounded panel with a heading over each selected entry. Sizes use the scaledDp and
 * scaledSp extensions instead of plain dp and sp.
 */
package app.ui.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import org.syretec.galvebex.R

// The parts of a schedule's list item (app.settings' scheduleBlockingItemContent).

/** A small spinner in the item's place while the schedule is being loaded or saved. */
@Composable
fun LoadingIndicator() {
    // fillMaxWidth with Center alignment keeps the spinner in the middle however wide the list is.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(24.scaledDp), color = colorResource(R.color.white))
    }
}

/** The schedule's [message] over its selected [items], one a line. */
@Composable
fun SelectedItemsPreview(items: SnapshotStateList<String>, message: String) {
    // Background comes before padding in the chain, so the 5%-alpha fill and 10 scaled-dp corners
    // also cover the 12 scaled-dp inner margin.
    Column(
        Modifier.fillMaxWidth().background(colorResource(R.color.white).copy(alpha = 0.05f), RoundedCornerShape(10.scaledDp)).padding(12.scaledDp),
        verticalArrangement = Arrangement.spacedBy(4.scaledDp),
    ) {
        Text(message, color = colorResource(R.color.white), fontSize = 14.scaledSp.sp, fontWeight = FontWeight.Medium)
        // Reading the SnapshotStateList here recomposes the panel when entries change; an empty
        // list leaves only the message.
        items.forEach { Text(it, color = colorResource(R.color.color_8E918F), fontSize = 12.scaledSp.sp) }
    }
}
