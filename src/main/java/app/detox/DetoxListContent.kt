package app.detox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import app.analytics.AppHelpers
import app.detox.ui.formatDuration
import app.detox.ui.SelectTimeOptionAction
import app.detox.ui2.DetoxItemLambdas
import app.detox2.AppDetoxUtils
import app.detox.actions.AppDetoxNameComparator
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
import app.schedule.DetoxSchedule
import app.resources.StringResources
import com.airbnb.mvrx.compose.collectAsState
import org.syretec.galvebex.features.appDetox.AppDetoxViewModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

/**
 * The app detox page's list (ScreenContent kind 1): the stored app limits (those active today first, each
 * part by name), each as its status card
 * (DetoxStatusContent) with its delete action (a tap on one edits it), then the new limit's name, the apps
 * chosen for it and its two times, each under its row, then the days it runs, picked on the schedule form's
 * day row (the first commit's form labels them, ColorTokens' days item). The other form values (emoji,
 * the edited limit) are held for the start button, which saves them.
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
            // As the first commit's App limit page (app.chart.PageContentLambda branch 1) orders them:
            // the limits active today by name, then the others by name.
            val stored = appDetoxViewModel.collectAsState(AppDetoxState::appDetoxList).value.orEmpty()
                .sortedWith(AppDetoxNameComparator(0)).partition { DetoxSchedule.isActive(it) }.let { it.first + it.second }
            stored.forEachIndexed { position, item ->
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The limit's status card (the first commit's DetoxStatusContent); a tap opens the
                    // create-app-detox sheet on this limit (EditAppDetoxAction).
                    Box(Modifier.weight(1f)) {
                        AppHelpers.appDetoxItem(
                            item, item.appDetoxName, item.blockTiming.formatDuration(), item.daysOfWeek.toString(),
                            AppDetoxUtils.runsOn(item, org.joda.time.DateTime.now().millis), 0, item.blockUntil.formatDuration(),
                            AppDetoxUtils.packagesOf(item), item.appDetoxEmoji, remember { mutableLongStateOf(0L) },
                            remember { mutableStateOf<Any?>(null) },
                            { EditAppDetoxAction(appDetoxViewModel, item, landingPageViewModel, 0).invoke() }, currentComposer, 0,
                        )
                    }
                    // Under strict mode the buddy confirms the delete first (DELETE_APP_DETOX), as for an edit.
                    val context = androidx.compose.ui.platform.LocalContext.current
                    TextButton(onClick = { app.mapping.requireBuddyAuth(context, app.dialogs.ConfirmationType.DELETE_APP_DETOX) { appDetoxViewModel.deleteItem(item, position) } }) {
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
            // The first commit's rows of the form under their labels (DetoxItemLambdas): the apps, the
            // time limit and the block time, each opening the detox sheet on its page (SelectTimeOptionAction 2, 1, 3).
            listOf(DetoxItemLambdas.whenItem to 2, DetoxItemLambdas.whenReachTimeItem to 1, DetoxItemLambdas.thenItem to 3).forEach { (label, kind) ->
                Box(Modifier.fillMaxWidth().clickable(onClick = SelectTimeOptionAction(appDetoxViewModel, editedItemState, kind) as () -> Unit)) {
                    label.invoke(currentComposer, 0)
                }
                if (kind == 2) (selectedAppsState.value as List<AppUsageInfo>).forEach { app ->
                    Text(app.appName, Modifier.padding(vertical = 2.dp), color = Color.White)
                } else Text(((if (kind == 1) appLimitState else afterLimitState).value as Long).formatDuration(), color = Color.White)
            }
        }
        scope.item { app.blocking.SessionListContent(days, 0).invoke(g0.c_2(this), currentComposer, 0) }
    }
}
