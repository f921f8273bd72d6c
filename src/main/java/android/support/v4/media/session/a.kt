package android.support.v4.media.session

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import org.syretec.galvebex.R
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import time.Clock

/**
 * Statics the app's code reaches under this name (P: whether a schedule blocks now; p: the main
 * navigation host, which the onboarding host shows once the onboarding is done; X: text with
 * highlighted parts).
 */
object a {
    /**
     * [text] as an annotated string whose parts between <c> and </c> are drawn in the packed
     * [color] (the tags themselves are dropped).
     */
    @JvmStatic
    fun X(color: Long, text: String): androidx.compose.ui.text.AnnotatedString =
        androidx.compose.ui.text.buildAnnotatedString {
            var rest = text
            while (rest.isNotEmpty()) {
                val open = rest.indexOf("<c>")
                if (open < 0) { append(rest); break }
                append(rest.substring(0, open))
                val close = rest.indexOf("</c>", open + 3).let { if (it < 0) rest.length else it }
                pushStyle(androidx.compose.ui.text.SpanStyle(color = androidx.compose.ui.graphics.Color(color.toULong())))
                append(rest.substring(open + 3, close))
                pop()
                rest = if (close + 4 <= rest.length) rest.substring(close + 4) else ""
            }
        }

    /** Forwards to Compose's Dialog: [content] in a dialog window that [onDismissRequest] closes. */
    @Composable
    fun i(onDismissRequest: () -> Any?, properties: androidx.compose.ui.window.DialogProperties, content: @Composable () -> Unit) =
        androidx.compose.ui.window.Dialog({ onDismissRequest() }, properties, content)

    /**
     * The main navigation host ("SignIn" and "Home", LambdaHandler variant 5) on [navController].
     * It joins here once LambdaHandler and the home screens compile (MainActivityContent holds the
     * same host); until then it shows the app's name.
     */
    @JvmStatic
    @Composable
    fun p(navController: NavHostController) {
        Text(stringResource(R.string.app_name))
    }

    /**
     * A schedule blocks from fromTime to toTime (milliseconds of the day, both ends included) on
     * the days whose digits daysOfWeek holds (Monday 1 to Sunday 7). When toTime is before fromTime
     * the schedule runs over midnight: it lasts until the end of the day it starts on, and its
     * early-morning part, up to toTime, belongs to the day before.
     */
    @JvmStatic
    fun P(schedule: ScheduleBlockingItemModel): Boolean {
        val now = Clock()
        val startOfToday = now.withTimeAtStartOfDay()
        val days = schedule.daysOfWeek.toString().map { it.toString().toIntOrNull() ?: 8 }
        val today = now.dayOfWeek
        val yesterday = if (today == 1) 7 else today - 1
        val overnight = schedule.toTime < schedule.fromTime
        val fromYesterday = overnight && yesterday in days &&
            now.millis <= startOfToday.setTimeOfDay(schedule.toTime.toInt()).millis
        val end = if (overnight) now.plusDays(1).withTimeAtStartOfDay() else startOfToday.setTimeOfDay(schedule.toTime.toInt())
        val fromToday = today in days &&
            startOfToday.setTimeOfDay(schedule.fromTime.toInt()).millis <= now.millis && now.millis <= end.millis
        return fromYesterday || fromToday
    }

    /** X with a Color, as Kotlin screens pass it */
    @JvmStatic
    fun X(color: androidx.compose.ui.graphics.Color, text: String): androidx.compose.ui.text.AnnotatedString =
        X(color.value.toLong(), text)
}
