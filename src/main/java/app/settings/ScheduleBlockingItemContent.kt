package app.settings

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import app.common.StaticAction
import app.friends.LandingActionHandler as LandingModelAction
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import app.theme.latoFontFamily as appFontFamily
import app.links.formatDurationWithPatternAlt as formatCountdown
import app.links.formatDurationWithPatternAlt as formatDuration
import app.ui.components.OverviewStatRow
import app.ui.components.SectionTitle
import app.ui.components.SettingsHeader
import app.ui.components.SettingsOptionRow
import app.ui.components.SubscriptionDetailsCard
import app.ui.components.UpgradeCard
import app.ui.components.UserProfileSection
import app.ui4.noRippleClickable as itemClickable
import app.registrar.AppUiHelpers.StatsCard as BlockingSummary
import androidx.compose.runtime.currentComposer
import app.ui.schedule.LoadingIndicator
import app.detox.ui.CenteredImage as ScheduleIconText
import app.detox.ui.OptionCard as ScheduleStatusText
import app.ui.schedule.SelectedItemsPreview
import app.ui.schedule.StreakDaysCard
import app.detox.ui.formatDaysOfWeek as formatDays

import kotlin.jvm.internal.Ref

import org.syretec.galvebex.R
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel

/**
 * The two Ref.ObjectRef holders are dereferenced when the lambda runs. The MutableState inside
 * them at that moment is the one read and tracked.
 */
internal fun scheduleBlockingItemContent(
    onClick: () -> Unit,
    loadingState: MutableState<Boolean>,
    messageState: MutableState<String>,
    isActive: Boolean,
    item: ScheduleBlockingItemModel,
    startingInState: Ref.ObjectRef<MutableState<Long>>,
    iconText: String?,
    title: String,
    remainingState: Ref.ObjectRef<MutableState<Long>>,
    scheduleDays: String,
    scheduleTime: String,
    selectedItems: SnapshotStateList<String>,
): @Composable BoxScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().itemClickable(onClick)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null iconText, both the icon and its 13dp gap are left out, so the title
            // starts at the left edge.
            if (iconText != null) {
                ScheduleIconText(iconText)
                Spacer(modifier = Modifier.width(13.scaledDp))
            }
            Column {
                Text(
                    text = title,
                    style = MaterialTheme.typography.body1.copy(
                        color = colorResource(R.color.white),
                        fontSize = 16.scaledSp.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Start,
                    ),
                )
                Spacer(modifier = Modifier.height(3.scaledDp))
                // Active items show the time remaining. Inactive ones show the formatted days and
                // the time, joined by ", ".
                val subtitle = if (isActive) {
                    "${stringResource(R.string.remaining)} ${formatDuration(111, remainingState.element.value)}"
                } else {
                    "${formatDays(scheduleDays)}, $scheduleTime"
                }
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.body1.copy(
                        color = colorResource(if (isActive) R.color.color_01A661 else R.color.color_8E918F),
                        fontSize = 14.scaledSp.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Start,
                    ),
                )
            }
        }
        Spacer(modifier = Modifier.height(14.scaledDp))
        // Precedence is fixed: loading beats a non-empty message, which beats the summary or
        // countdown. An empty message falls through to the last branch.
        if (loadingState.value) {
            LoadingIndicator()
        } else if (messageState.value.isNotEmpty()) {
            Box(modifier = Modifier.fillMaxWidth().padding(bottom = 0.scaledDp)) {
                SelectedItemsPreview(selectedItems, messageState.value)
            }
        } else {
            if (isActive) {
                // Each selection is stored as a ", "-separated string; count its non-blank entries
                val appCount = item.selectedApps.split(", ").map { it.trim() }.filter { it.isNotEmpty() }.size
                // "a, b, " splits to ["a", "b", ""] and counts 2, and an empty string counts 0.
                // Entries joined by "," with no space stay as one entry.
                val websiteCount = item.selectedWebsite.split(", ").map { it.trim() }.filter { it.isNotEmpty() }.size
                val keywordCount = item.selectedKeywords.split(", ").map { it.trim() }.filter { it.isNotEmpty() }.size
                BlockingSummary(stringResource(R.string.blocking), "", appCount, websiteCount, keywordCount, currentComposer, 0)
            } else {
                // Reads the current MutableState's value, so this text recomposes each time the
                // countdown value changes; to the second, as Remaining above.
                ScheduleStatusText(
                    stringResource(R.string.starting_in) + " " + formatCountdown(111, startingInState.element.value)
                )
            }
        }
    }
    Icon(
        painter = painterResource(R.drawable.right_arrow_small),
        contentDescription = null,
        modifier = Modifier.size(26.scaledDp).align(Alignment.CenterEnd),
        tint = colorResource(R.color.white),
    )
}
