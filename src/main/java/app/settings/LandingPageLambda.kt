/*
 * Builds a settings-style page as Compose content. landingPageContent returns a lambda with a
 * BoxScope receiver; when invoked, it draws a transparent Scaffold whose LazyColumn holds a single
 * item, SettingsListItem. That item stacks, with fixed scaled spacers between them, a header, a
 * profile section, a streak card, overview stats, then either an upgrade card or subscription
 * details, and finally a column of option rows. The State values are read inside SettingsListItem,
 * so changes to them recompose that item. Taps go to action objects built with integer codes and
 * kept with remember, keyed on the view model or the context.
 */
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
import app.settings.SettingsActionRunner as ContextAction
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import app.theme.AppTypography.latoFamily as appFontFamily
import app.links.formatDurationWithPatternAlt as formatDuration
import app.ui.components.OverviewStatRow
import app.ui.components.SectionTitle
import app.ui.components.SettingsHeader
import app.ui.components.SettingsOptionRow
import app.ui.components.SubscriptionDetailsCard
import app.ui.components.UpgradeCard
import app.ui.components.UserProfileSection
import app.ui.schedule.StreakDaysCard

import kotlin.jvm.internal.Ref

import org.syretec.galvebex.R
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.settingsPage.SettingsPageViewModel

/**
 * Calling this composes nothing by itself; the returned lambda must be invoked from a BoxScope,
 * such as the content of a Box. The State parameters pass through unread, so their values are read
 * only while the item is composed.
 */
internal fun landingPageContent(
    landingModel: LandingPageViewModel,
    daysState: State<Int>,
    countState: State<Int>,
    settingsValue: State<Long>,
    startingState: State<Long>,
    titleState: State<String>,
    settingsModel: SettingsPageViewModel,
    context: Context,
    titleText: String?,
    subtitleText: String?,
    isBlocking: Boolean,
    loadingState: MutableState<Boolean>,
): @Composable BoxScope.() -> Unit = {
    Scaffold(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.scaledDp, vertical = 0.scaledDp),
        topBar = settingsTopBar,
        backgroundColor = Color.Transparent,
    ) { pad ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(pad)) {
            // The whole page sits in one item, so the list scrolls it as one block instead of
            // composing sections lazily.
            item {
                SettingsListItem(
                    titleText, subtitleText, landingModel, isBlocking, settingsModel, context,
                    daysState, loadingState, countState, settingsValue, startingState, titleState,
                )
            }
        }
    }
}

/**
 * The profile list's one item: every section of the page (landingPageContent's item, and
 * SettingsLazyColumnContent's).
 */
@Composable
internal fun SettingsListItem(
    titleText: String?,
    subtitleText: String?,
    landingModel: LandingPageViewModel,
    isBlocking: Boolean,
    settingsModel: SettingsPageViewModel,
    context: Context,
    daysState: State<Int>,
    loadingState: MutableState<Boolean>,
    countState: State<Int>,
    settingsValue: State<Long>,
    startingState: State<Long>,
    titleState: State<String>,
) {
        Spacer(modifier = Modifier.height(26.scaledDp))
        SettingsHeader(titleText, subtitleText)
        Spacer(modifier = Modifier.height(28.scaledDp))
        UserProfileSection(landingModel)
        Spacer(modifier = Modifier.height(28.scaledDp))
        // daysState is read here, so a change to it recomposes this call; a value of 7 is shown as
        // the string "7".
        StreakDaysCard(daysState.value.toString(), true, landingModel)
        Spacer(modifier = Modifier.height(28.scaledDp))
        SectionTitle(stringResource(R.string.overview))
        Spacer(modifier = Modifier.height(28.scaledDp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // remember keyed on landingModel keeps one action per view model instance:
            // recomposition reuses it, while a new landingModel builds a fresh action with the
            // same code 15.
            OverviewStatRow(
                countState.value.toString(),
                loadingState,
                remember(landingModel) { LandingModelAction(landingModel, 15) },
            )
        }
        Spacer(modifier = Modifier.height(28.scaledDp))
        // isBlocking picks the card: false shows the upgrade card, and true shows subscription
        // details built from three states.
        if (!isBlocking) {
            // With no keys, remember keeps this one StaticAction while this branch stays composed;
            // flipping isBlocking away and back builds a new one.
            UpgradeCard(remember { StaticAction(10) })
        } else {
            // When settingsValue is 30, the first argument is "30d"; startingState's Long is
            // passed to formatDuration with the fixed first argument 110.
            SubscriptionDetailsCard(
                "${settingsValue.value}d",
                formatDuration(110, startingState.value),
                titleState.value,
                settingsModel,
                landingModel,
                remember(landingModel) { LandingModelAction(landingModel, 16) },
            )
        }
        // This section uses 24 above the title and 18 between rows, unlike the 28 used between the
        // upper sections.
        Spacer(modifier = Modifier.height(24.scaledDp))
        SectionTitle(stringResource(R.string.general_tag))
        Spacer(modifier = Modifier.height(18.scaledDp))
        // Rows whose actions hold landingModel are keyed on the view model, and the share, rate
        // and support rows are keyed on context, so each action is rebuilt only when the object it
        // holds changes.
        SettingsOptionRow(
            stringResource(R.string.community),
            R.drawable.community,
            remember(landingModel) { LandingModelAction(landingModel, 17) },
        )
        Spacer(modifier = Modifier.height(18.scaledDp))
        // The three context rows use codes 0, 1 and 2 on ContextAction, while the landingModel
        // rows use 15 to 18, so the codes are numbered separately for each action type.
        SettingsOptionRow(
            stringResource(R.string.share_galvebex),
            R.drawable.share_icon,
            remember(context) { ContextAction(context, 0) },
        )
        Spacer(modifier = Modifier.height(18.scaledDp))
        SettingsOptionRow(
            stringResource(R.string.rate_us_on_play_store),
            R.drawable.star_rating,
            remember(context) { ContextAction(context, 1) },
        )
        Spacer(modifier = Modifier.height(18.scaledDp))
        SettingsOptionRow(
            stringResource(R.string.help_and_support),
            R.drawable.support_new,
            remember(context) { ContextAction(context, 2) },
        )
        Spacer(modifier = Modifier.height(18.scaledDp))
        SettingsOptionRow(
            stringResource(R.string.settings),
            R.drawable.ic_setting_new,
            remember(landingModel) { LandingModelAction(landingModel, 18) },
        )
        // A trailing spacer leaves room below the last row at the end of the list.
        Spacer(modifier = Modifier.height(18.scaledDp))
}
