package app.detox.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.detox2.AppDetoxUtils
import app.links.SHORT_DAY_NAMES
import app.screen.dimen.scaleInt
import app.screen.dimen.scaleIntSize
import org.syretec.galvebex.R

// The parts of an app limit's status card (DetoxStatusContent).

/** A length of time as the app limits show it ("1h 05m", "12m 30s", "45s"). */
fun Long.formatDuration(): String = AppDetoxUtils.formatDuration(this)

/** A limit's days, stored as day digits (1 Monday .. 7 Sunday), as short day names: "135" gives "Mon, Wed, Fri". */
fun formatDaysOfWeek(days: String): String =
    days.mapNotNull { it.digitToIntOrNull()?.takeIf { day -> day in 1..7 } }.distinct().sorted()
        .joinToString(", ") { SHORT_DAY_NAMES[it - 1] }

/** [text] (a limit's emoji) centred in a round tile, in place of an app icon. */
@Composable
fun CenteredImage(text: String) {
    Box(
        Modifier.size(40.scaleInt()).background(colorResource(R.color.white).copy(alpha = 0.05f), RoundedCornerShape(50)),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, fontSize = 22.scaleIntSize().sp)
    }
}

/** The emergency access banner: the limited apps' [icons] and the status [text]. */
@Composable
fun EmergencyAccessBanner(icons: SnapshotStateList<ImageBitmap>, text: String) {
    Row(
        Modifier.fillMaxWidth().background(colorResource(R.color.white).copy(alpha = 0.05f), RoundedCornerShape(10.scaleInt())).padding(12.scaleInt()),
        horizontalArrangement = Arrangement.spacedBy(8.scaleInt()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icons.take(3).forEach { Image(bitmap = it, contentDescription = null, modifier = Modifier.size(24.scaleInt())) }
        Text(
            "${stringResource(R.string.emergency_access)}: $text",
            color = colorResource(R.color.white),
            fontSize = 14.scaleIntSize().sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/** The badge of a limit that does not run (a permission it needs is missing). */
@Composable
fun InactiveBadge() {
    Text(
        "Inactive",
        modifier = Modifier.background(colorResource(R.color.color_8E918F).copy(alpha = 0.2f), RoundedCornerShape(50)).padding(horizontal = 10.scaleInt(), vertical = 4.scaleInt()),
        color = colorResource(R.color.color_8E918F),
        fontSize = 12.scaleIntSize().sp,
        fontWeight = FontWeight.Medium,
    )
}

/** A one-line card of [text] (the "Starting in" countdown of a limit that has not begun). */
@Composable
fun OptionCard(text: String) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth().background(colorResource(R.color.white).copy(alpha = 0.05f), RoundedCornerShape(10.scaleInt())).padding(12.scaleInt()),
        color = colorResource(R.color.white),
        fontSize = 14.scaleIntSize().sp,
        fontWeight = FontWeight.Medium,
    )
}
