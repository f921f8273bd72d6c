package android.support.v4.media.session

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import org.syretec.galvebex.R
import org.syretec.galvebex.features.mainActivityPage.MainNavHost
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import time.Clock
import app.ui.screens.runContent
import app.lambdas.shareText

/**
 * Statics the app's code reaches under this name (P: whether a schedule blocks now; p: the main
 * navigation host, which the onboarding host shows once the onboarding is done).
 */
object a {
    /**
     * A row of the coin history list for [item]: its reason over its date, and its coins, added
     * when earned and taken when spent; the list's divider follows it.
     */
    @Composable
    fun e(item: org.syretec.galvebex.features.coinFeature.data.TransactionsListItem) =
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.fillMaxWidth().padding(vertical = 12.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
                Text(item.reason, color = Color.White, fontSize = 16.sp)
                Text(java.text.DateFormat.getDateInstance().format(java.util.Date(item.time)), color = Color(0xFFB3B3B3), fontSize = 13.sp)
            }
            val spent = item.type == "spent"
            Text(
                (if (spent) "-" else "+") + item.coins,
                color = if (spent) Color(0xFFFF6B6B) else Color(0xFF6BD66B),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }

    /**
     * A page section's header in the compiled form (composer and changed mask): [title] in bold
     * white over a grey line of [info] (the schedule page's preset header, SessionAction mode 0).
     */
    @JvmStatic
    fun u(title: String, info: String, composer: androidx.compose.runtime.Composer, changed: Int) = composer.runContent {
        androidx.compose.foundation.layout.Column {
            Text(title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(info, color = Color(0xFFB3B3B3), fontSize = 14.sp)
        }
    }

    /** Forwards to Compose's Dialog: [content] in a dialog window that [onDismissRequest] closes. */
    @Composable
    fun i(onDismissRequest: () -> Any?, properties: androidx.compose.ui.window.DialogProperties, content: @Composable () -> Unit) =
        androidx.compose.ui.window.Dialog({ onDismissRequest() }, properties, content)

    /**
     * The main navigation host ("SignIn" and "Home", LambdaHandler variant 5) on [navController],
     * on "Home": the onboarding flow's end for a signed-in user.
     */
    @JvmStatic
    @Composable
    fun p(navController: NavHostController) {
        MainNavHost(navController)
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

    /** [text] with the parts between <c> and </c> in [color]. */
    @JvmStatic
    fun X(color: Color, text: String): AnnotatedString = Y(text, color, 0, null)

    /** The same with the colour as a packed Color value. */
    @JvmStatic
    fun X(color: Long, text: String): AnnotatedString = X(Color(color.toULong()), text)

    /**
     * [text] with the parts between <c> and </c> in [color], and in [fontSize] (scaled sp, 0: the
     * text's own) and [fontWeight] when given. Unpaired tags only switch the styling on or off.
     */
    @JvmStatic
    fun Y(text: String, color: Color, fontSize: Int, fontWeight: FontWeight?): AnnotatedString = buildAnnotatedString {
        val style = SpanStyle(
            color = color,
            fontSize = if (fontSize > 0) app.screen.dimen.ScreenScale.scaleInt(fontSize).sp else androidx.compose.ui.unit.TextUnit.Unspecified,
            fontWeight = fontWeight,
        )
        text.split("<c>", "</c>").forEachIndexed { index, part ->
            if (index % 2 == 1) withStyle(style) { append(part) } else append(part)
        }
    }

    /** A popup over the screen that [onDismiss] closes. */
    @JvmStatic
    @Composable
    fun i(onDismiss: () -> Unit, properties: PopupProperties, content: @Composable () -> Unit) {
        Popup(onDismissRequest = onDismiss, properties = properties, content = content)
    }

    /**
     * Closes the landing's buy-coins popup (showFullScreenDiscountPage off), as the popup's other
     * buttons do after their own step (LandingActionHandler 10-12).
     */
    @JvmStatic
    fun O(viewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel) {
        viewModel.setAdBlockEnabled(false)
    }

    /**
     * A row of [count] page dots in the compiled form (composer and changed mask): the dot at
     * [selected]'s index is white, the others grey, and tapping a dot selects its index
     * (ComposeLambdaAppKinds kind 1, ui3 ContentLambda branch 0).
     */
    @JvmStatic
    fun x(selected: androidx.compose.runtime.MutableState<Int>, count: Int, composer: androidx.compose.runtime.Composer, changed: Int) = composer.runContent {
        androidx.compose.foundation.layout.Row(
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp)
        ) {
            for (index in 0 until count) {
                androidx.compose.foundation.layout.Box(
                    androidx.compose.ui.Modifier
                        .size(8.dp)
                        .background(if (selected.value == index) Color.White else Color(0xFF666666), CircleShape)
                        .clickable { selected.value = index }
                )
            }
        }
    }

    /**
     * The app-open popup SHARE_SCREEN_TIME in the compiled form (composer and changed mask last;
     * ScreenContentLambda kind 11): yesterday's screen time (the whole day, as the peers' average
     * counts it) beside the peers' average
     * (ScreenTimeSharer.userAndPeersScreenTime), offered for sharing. Showing it stores its time
     * (SHARE_SCREEN_TIME_POPUP_LAST_SHOW_TIME: once a day); share and close clear the popup flag and
     * the identifier.
     */
    @JvmStatic
    fun v(viewModel: org.syretec.galvebex.features.landingPage.LandingPageViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.runContent {
            val activity = androidx.compose.ui.platform.LocalContext.current as android.app.Activity
            androidx.compose.runtime.LaunchedEffect(Unit) {
                org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs.SHARE_SCREEN_TIME_POPUP_LAST_SHOW_TIME = System.currentTimeMillis()
            }
            val times = app.screentime2.ScreenTimeSharer.userAndPeersScreenTime
            val yesterday = stringResource(R.string.yesterday) + ": " + app.links.formatDurationShort(times?.userScreenTime ?: 0L)
            val peers = stringResource(R.string.my_peers) + ": " + app.links.formatDurationShort(times?.peersScreenTime ?: 0L)
            val title = stringResource(R.string.screen_time)
            val close = { action: String ->
                analytics.Analytics.logEvent("screenTime", "SharePreviousScreenTimePopup", action)
                viewModel.setShowRatingDialog(false) // clears the flag and the identifier
            }
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { close("close") },
                title = { Text(title) },
                text = {
                    androidx.compose.foundation.layout.Column {
                        Text(yesterday)
                        Text(peers)
                    }
                },
                confirmButton = {
                    androidx.compose.material3.TextButton({
                        app.registrar.AppUiHelpers.shareText(activity, listOf(title, yesterday, peers).joinToString("\n"))
                        close("share_progress")
                    }) { Text(stringResource(R.string.share)) }
                },
                dismissButton = {
                    androidx.compose.material3.TextButton({ close("close") }) { Text(stringResource(R.string.close)) }
                },
            )
        }
}
