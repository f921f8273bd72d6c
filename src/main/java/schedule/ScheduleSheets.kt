package schedule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.blocking.SaveScheduleAction
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.R
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/** The schedule sheets in the compiled form (composer and changed mask). */
object ScheduleSheets {
    /**
     * The create-schedule sheet (NavigationEvent.CREATE_SCHEDULE): the form that the first commit's
     * save action (app.blocking.SaveScheduleAction) reads: the emoji, the name, the from and to
     * times (-1 while not picked), the zero-based days, the apps, websites and keywords chosen in
     * the schedule view model, the schedule being edited and the stored schedules.
     */
    @JvmStatic
    fun CreateScheduleSheet(
        navController: x5.t_2, scheduleViewModel: SchedulePageViewModel, snackbarHostState: SnackbarHostState,
        landingViewModel: LandingPageViewModel, scope: CoroutineScope, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        CreateScheduleContent(navController, scheduleViewModel, snackbarHostState, landingViewModel, scope)
    }
}

@Composable
private fun CreateScheduleContent(
    navController: x5.t_2, scheduleViewModel: SchedulePageViewModel, snackbarHostState: SnackbarHostState,
    landingViewModel: LandingPageViewModel, scope: CoroutineScope,
) {
    val context = LocalContext.current
    val reviewManager = remember { com.google.android.play.core.review.b_2(review.ReviewBackend(context)) }
    val state = scheduleViewModel.collectAsState()
    val emoji = remember { mutableStateOf("\uD83D\uDCC5") }
    val name = remember { mutableStateOf(TextFieldValue("")) }
    val fromTime = remember { mutableStateOf(-1L) }
    val toTime = remember { mutableStateOf(-1L) }
    val days = remember { mutableStateListOf<Int>() }
    val editedItem = remember { mutableStateOf<ScheduleBlockingItemModel?>(null) }
    editedItem.value = state.value.selectedTimeScheduleForEdit
    val apps = rememberUpdatedState(state.value.selectedApps.map { it.packageName })
    val websites = rememberUpdatedState(state.value.selectedWebsite)
    val keywords = rememberUpdatedState(state.value.selectedKeywords)
    val schedules = rememberUpdatedState(state.value.scheduleList)
    val website = remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.create_schedule), color = Color.White)
        TextField(name.value, { name.value = it }, Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.enter_session_name)) })
        TimeField(fromTime, stringResource(R.string.please_select_from_time))
        TimeField(toTime, stringResource(R.string.please_select_to_time))
        Text(stringResource(R.string.days_of_week_active), color = Color.White)
        Row(Modifier.fillMaxWidth()) {
            for (day in DayOfWeek.entries) {
                val index = day.value - 1
                val label = day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                Text(label, Modifier.padding(6.dp).clickable { if (index in days) days.remove(index) else days.add(index) },
                    color = if (index in days) Color.White else Color.Gray)
            }
        }
        for (site in websites.value) Text(site, color = Color.Gray)
        Row(Modifier.fillMaxWidth()) {
            TextField(website.value, { website.value = it }, Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.add_websites_tag)) })
            Button(enabled = website.value.isNotBlank(), onClick = {
                scheduleViewModel.updateBlockings(websites.value + website.value.trim())
                website.value = ""
            }) { Text("+") }
        }
        Button(onClick = {
            SaveScheduleAction(
                context, days, reviewManager, scope, emoji, name, fromTime, toTime, editedItem, apps, websites, keywords,
                schedules, landingViewModel, scheduleViewModel, snackbarHostState, navController,
            ).invoke()
        }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.save)) }
    }
}

/** A time of day typed as HH:mm into [time] (milliseconds from midnight; -1 while not valid). */
@Composable
private fun TimeField(time: MutableState<Long>, hint: String) {
    val text = remember { mutableStateOf("") }
    TextField(text.value, { value ->
        text.value = value
        val parts = value.split(":").map { it.trim().toIntOrNull() }
        time.value = if (parts.size == 2 && parts[0] in 0..23 && parts[1] in 0..59) {
            (parts[0]!! * 60L + parts[1]!!) * 60_000L
        } else -1L
    }, Modifier.fillMaxWidth(), placeholder = { Text(hint) })
}
