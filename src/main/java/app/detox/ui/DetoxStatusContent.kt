/*
 * Renders a clickable summary of one detox item inside a Box. The header row shows a header image
 * or the first app icon, then the title and a subtitle built from the app label, the usage-limit
 * text, the block length and the session days. Below it exactly one of four things appears, chosen
 * in this priority order: the emergency banner, the inactive badge, the stats card, or the
 * "starting in" card. The arrow icon is placed last, at the Box's centre end. MutableState
 * parameters are only read here, so updates must come from the caller.
 */
package app.detox.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.links.toMillis
import app.lambdas.getString
import app.registrar.AppUiHelpers.StatsCard
import app.screen.dimen.scaleInt
import app.screen.dimen.scaleIntSize
import app.theme.latoFontFamily as latoFamily
import app.ui4.noRippleClickable as clickWithoutRipple
import androidx.compose.runtime.currentComposer
import org.syretec.galvebex.R
import org.syretec.galvebex.data.database.appDetoxData.AppDetoxItemModel

/**
 * Requires BoxScope because the trailing Icon uses align. None of the MutableState arguments are
 * written in this function.
 */
@Composable
fun BoxScope.DetoxStatusContent(onClickAction: () -> Unit, searchQuery: MutableState<String>, hasUsageAccess: MutableState<Boolean>, hasOverlayAccess: MutableState<Boolean>, isBlockingActive: Boolean, blockTimeLeftState: MutableState<Long>, usageTimeState: MutableState<Long>, item: AppDetoxItemModel, startingInMillis: MutableState<Long>, blockedApps: List<String>, headerText: String, appIcons: SnapshotStateList<ImageBitmap>, title: String, sessionLabel: String, blockEndTime: String, appLabel: String) {
    // Only the column carries the click handler. The arrow Icon is a sibling in the Box and has no
    // handler of its own.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickWithoutRipple(onClickAction)  // Apply the clickable modifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Show different content based on the size of `blockedApps`
            if (blockedApps.size > 1) {
                // With several blocked apps and an empty headerText, neither image nor spacer
                // appears, so the title starts at the left edge.
                if (headerText.isNotEmpty()) {
                    CenteredImage(headerText)
                    Spacer(modifier = Modifier.width(13.scaleInt()))
                }
            } else {
                // With zero or one blocked app, the first loaded bitmap is shown. An empty
                // appIcons list still leaves the 13-unit spacer before the title.
                val icon = appIcons.firstOrNull()
                if (icon != null) {
                    Image(
                        bitmap = icon,
                        modifier = Modifier.size(40.scaleInt()),
                        contentDescription = null
                    )
                }
                Spacer(modifier = Modifier.width(13.scaleInt()))
            }

            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // Show the title text
                Text(
                    text = title,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        color = colorResource(R.color.white),
                        fontSize = 16.scaleIntSize().sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = latoFamily,
                        textAlign = TextAlign.Start
                    )
                )

                Spacer(modifier = Modifier.height(2.scaleInt()))
                // An isTempSession of exactly 1L shows the "today" string. Any other value formats
                // sessionLabel through formatDaysOfWeek.
                val dayOfWeekTransformed = if (item.isTempSession == 1L) {
                    stringResource(R.string.today)
                } else {
                    formatDaysOfWeek(sessionLabel)
                }
                // This is a plain string comparison with the formatted duration of toMillis(24,
                // 0). A blockEndTime matches only if it is formatted the same way, and then reads
                // as "until tomorrow"; any other text is appended after the block-for label.
                val blockEndTimeTransformed = if (toMillis(24, 0).formatDuration() == blockEndTime) {
                    getString(R.string.block_until_tomorrow)
                } else {
                    getString(R.string.block_for) + " $blockEndTime"
                }
                val itemDailyLimitMinutesTransformed = getString(R.string.usage_limit)
                // The subtitle order is label, usage-limit text, comma, block text, comma, day
                // text. For example, "Chrome" with a block of 2h reads "Chrome <usage limit>,
                // <block for> 2h, <days>".
                val stringBuilder = "$appLabel $itemDailyLimitMinutesTransformed, $blockEndTimeTransformed,  $dayOfWeekTransformed"
               Text(
                    text = stringBuilder,
                    style = MaterialTheme.typography.headlineMedium.copy(

                        color = colorResource(R.color.color_8E918F),
                        fontSize = 12.scaleIntSize().sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = latoFamily,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }

        Spacer(modifier = Modifier.height(14.scaleInt()))

        // Emergency access banner while a status text is present
        if (searchQuery.value.isNotEmpty()) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 0.scaleInt())
            ) {
                EmergencyAccessBanner(appIcons, searchQuery.value)
            }
        } else {

            // The banner outranks everything else. After it, the inactive badge shows when either
            // access flag is true, and only when both are false does the blocking state choose
            // between stats and "starting in".
            if (hasUsageAccess.value || hasOverlayAccess.value) {
                InactiveBadge()
            } else {
                // Show either the stats card or the "Starting in" option based on the blocking state
                if (isBlockingActive) {
                    // The test is strictly greater than 1000, so exactly 1000 ms counts as
                    // monitoring and shows usage time rather than remaining block time.
                    val blockingInfoText =
                        if (blockTimeLeftState.value > 1000) getString(R.string.blocking) else getString(
                            R.string.monitoring
                        )
                    val timeInfo =
                        if (blockTimeLeftState.value > 1000)
                            "${getString(R.string.remaining)} ${blockTimeLeftState.value.formatDuration()}"
                        else "${getString(R.string.usage)} ${usageTimeState.value.formatDuration()}"

                    // Parse the selected items from the provided strings
                    val selectedApps = item.selectedApps.split(", ").map { it.trim() }.filter { it.isNotEmpty() }
                    // Like the apps list, each list is split on the exact ", " separator, trimmed
                    // and stripped of empty entries. An empty string counts as 0 and "a, b" as 2,
                    // but "a,b" stays a single entry.
                    val selectedWebsites = item.selectedWebsite.split(", ").map { it.trim() }.filter { it.isNotEmpty() }
                    val selectedKeywords = item.selectedKeywords.split(", ").map { it.trim() }.filter { it.isNotEmpty() }

                    // Only the three counts reach the card, not the entries themselves. The
                    // current composer and a 0 flag are passed explicitly after them.
                    StatsCard(
                        blockingInfoText,
                        timeInfo,
                        selectedApps.size,
                        selectedWebsites.size,
                        selectedKeywords.size,
                        currentComposer, 0
                    )
                } else {
                    // Reached only when no banner or badge applies and blocking is inactive. The
                    // card shows startingInMillis formatted with formatDuration.
                    OptionCard(
                        "${getString(R.string.starting_in)} ${startingInMillis.value.formatDuration()}"
                    )
                }
            }
        }
    }

    // Drawn after the column, so it sits on top of the column's right edge, vertically centred in
    // the Box.
    Icon(
        painter = painterResource(R.drawable.right_arrow_small),
        contentDescription = null,
        modifier = Modifier
            .size(26.scaleInt())
            .align(Alignment.CenterEnd),
        tint = colorResource(R.color.white)
    )

}
