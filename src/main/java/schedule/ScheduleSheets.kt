package schedule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.NavigationEvent
import g1.runComposable
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.R
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/** The schedule sheets in the compiled form (composer and changed mask). */
object ScheduleSheets {
    /**
     * The create-schedule sheet (NavigationEvent.CREATE_SCHEDULE): the schedule's name and a save
     * button that stores it and closes the sheet.
     */
    @JvmStatic
    fun CreateScheduleSheet(
        navController: x5.t_2, scheduleViewModel: SchedulePageViewModel, snackbarHostState: SnackbarHostState,
        landingViewModel: LandingPageViewModel, scope: CoroutineScope, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) { CreateScheduleContent(scheduleViewModel, landingViewModel) }
}

@Composable
private fun CreateScheduleContent(scheduleViewModel: SchedulePageViewModel, landingViewModel: LandingPageViewModel) {
    val name = rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.create_schedule), color = Color.White)
        TextField(value = name.value, onValueChange = { name.value = it }, modifier = Modifier.fillMaxWidth())
        Button(enabled = name.value.isNotBlank(), onClick = {
            scheduleViewModel.insertSchedule(
                ScheduleBlockingItemModel(
                    scheduleName = name.value, _id = java.util.UUID.randomUUID().toString(),
                    currentDateMilliSeconds = System.currentTimeMillis(),
                )
            )
            landingViewModel.onNavItemSelected(NavigationEvent.NONE)
        }) { Text(stringResource(R.string.save)) }
    }
}
