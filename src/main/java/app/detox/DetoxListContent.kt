package app.detox

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.detox.ui.BlockTimerCoroutine
import app.detox.ui.DetoxStatusContent
import app.detox.ui.formatDuration
import app.detox2.AppDetoxUtils
import org.joda.time.DateTime
import app.detox.actions.EditAppDetoxAction
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.detox2.AppDetoxState
import app.resources.StringResources
import com.airbnb.mvrx.compose.collectAsState
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * The app detox page's list (ScreenContent kind 1): the stored app limits, each as its status card
 * (DetoxStatusContent) with its delete action (a tap on one edits it), then the new limit's name and the apps chosen for it. The other form values (emoji, the
 * two times, the days, the edited limit) are held for the start button, which saves them.
 */
@Suppress("UNCHECKED_CAST")
class DetoxListContent(
    val days: SnapshotStateList<*>,
    val nameState: MutableState<*>,
    val appLimitState: MutableState<*>,
    val emojiState: MutableState<*>,
    val modeState: MutableState<*>,
    val afterLimitState: MutableState<*>,
    val editedItemState: MutableState<*>,
    val selectedAppsState: State<*>,
    val items: List<*>,
    val appDetoxViewModel: AppDetoxViewModel,
    val landingPageViewModel: LandingPageViewModel,
) : Function1<g0.g_2, Unit> {
    override fun invoke(scope: g0.g_2) {
        scope.item {
            val stored = appDetoxViewModel.collectAsState(AppDetoxState::appDetoxList).value.orEmpty()
            stored.forEachIndexed { position, item ->
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The limit's status card (the first commit's DetoxStatusContent); a tap opens the
                    // create-app-detox sheet on this limit (EditAppDetoxAction).
                    Box(Modifier.weight(1f)) {
                        val now = System.currentTimeMillis()
                        val today = DateTime(now).withTimeAtStartOfDay()
                        val nextStart = (1..7).map { today.plusDays(it).millis }.firstOrNull { AppDetoxUtils.runsOn(item, it) }
                        val untilStart = if (nextStart != null) (nextStart - now) / 1000 else 0L
                        val runsToday = AppDetoxUtils.runsOn(item, now)
                        val context = LocalContext.current
                        val statusText = remember(item) { mutableStateOf("") }
                        val blockTimeLeft = remember(item) { mutableStateOf(0L) }
                        val liftedToday = remember(item) { mutableStateOf(false) }
                        val usageTimeLeft = remember(item) { mutableStateOf(0L) }
                        val startingIn = remember(item) { mutableStateOf(0L) }
                        // The first commit's timer job fills the card's states: the emergency access
                        // text, whether the limit was lifted today, the block and usage times, and
                        // (on a day it does not run) the time until it starts, given as "h:mm:ss".
                        LaunchedEffect(item) {
                            BlockTimerCoroutine(runsToday, statusText, item, context, blockTimeLeft, liftedToday, usageTimeLeft, startingIn,
                                "%d:%02d:%02d".format(untilStart / 3600, untilStart / 60 % 60, untilStart % 60)).run()
                        }
                        DetoxStatusContent(
                            onClickAction = { EditAppDetoxAction(appDetoxViewModel, item, landingPageViewModel, 0).invoke() },
                            searchQuery = statusText,
                            hasUsageAccess = liftedToday,
                            hasOverlayAccess = remember { mutableStateOf(false) },
                            isBlockingActive = runsToday,
                            blockTimeLeftState = blockTimeLeft,
                            usageTimeState = usageTimeLeft,
                            item = item,
                            startingInMillis = startingIn,
                            blockedApps = AppDetoxUtils.packagesOf(item),
                            headerText = item.appDetoxEmoji,
                            appIcons = remember { mutableStateListOf<ImageBitmap>() },
                            title = "${item.appDetoxEmoji} ${item.appDetoxName}".trim(),
                            sessionLabel = item.daysOfWeek.toString(),
                            blockEndTime = item.blockUntil.formatDuration(),
                            appLabel = item.blockTiming.formatDuration(),
                        )
                    }
                    TextButton(onClick = { appDetoxViewModel.deleteItem(item, position) }) {
                        Text(stringResource(StringResources.delete_session))
                    }
                }
            }
        }
        scope.item {
            val name = nameState as MutableState<TextFieldValue>
            TextField(
                value = name.value,
                onValueChange = { name.value = it },
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                placeholder = { Text(stringResource(StringResources.enter_session_name)) },
            )
        }
        scope.item {
            (selectedAppsState.value as List<AppUsageInfo>).forEach { app ->
                Text(app.appName, Modifier.padding(vertical = 2.dp), color = Color.White)
            }
        }
    }
}
