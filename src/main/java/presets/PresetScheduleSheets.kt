package presets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.NavigationEvent
import app.schedule.ScheduleSessionState
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.R
import org.syretec.galvebex.data.database.scheduleBlockingData.ScheduleBlockingItemModel
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/** The preset schedule sheet (NavigationEvent.SET_PRESET_SCHEDULE) in the compiled form. */
object PresetScheduleSheets {
    /**
     * The preset chosen on the schedule page (ScheduleSessionState.selectedPresetItem, set by
     * ScheduleClickHandler), or all the predefined schedules when none is chosen; a tap stores the
     * preset as a schedule running every day between its hours, and closes the sheet, unless a
     * stored schedule has its name (refused with the toast that the form's save,
     * ScheduleSessionUtils.saveSchedule, gives a new schedule of a taken name); back closes it too,
     * as the create-schedule sheet's does.
     */
    @JvmStatic
    fun PresetScheduleSheet(
        navController: x5.t_2, scheduleViewModel: SchedulePageViewModel, scope: CoroutineScope,
        landingViewModel: LandingPageViewModel, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        val presets by scheduleViewModel.collectAsState(ScheduleSessionState::preDefinedDetox)
        val selected by scheduleViewModel.collectAsState(ScheduleSessionState::selectedPresetItem)
        val stored by scheduleViewModel.collectAsState(ScheduleSessionState::scheduleList)
        shared.SheetBackHandler(landingViewModel) { landingViewModel.startFlaggedFlow(false) }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.schedule_preset), color = Color.White)
            for (preset in listOfNotNull(selected).ifEmpty { presets }) {
                Column(Modifier.fillMaxWidth().clickable {
                    if (stored.orEmpty().any { it.scheduleName == preset.title }) {
                        app.ui.ToastUtils.showToast(R.string.session_name_already_exist)
                        return@clickable
                    }
                    scheduleViewModel.insertSchedule(
                        ScheduleBlockingItemModel(
                            scheduleName = preset.title, scheduleEmoji = preset.image, fromTime = preset.startTime * HOUR_MILLIS,
                            toTime = preset.endTime * HOUR_MILLIS, daysOfWeek = EVERY_DAY, _id = java.util.UUID.randomUUID().toString(),
                            isEditedFromToDays = mo.b_2().a,
                        )
                    )
                    landingViewModel.onNavItemSelected(NavigationEvent.NONE)
                }.padding(12.dp)) {
                    Text(preset.title, color = Color.White)
                    Text(preset.desc, color = Color.Gray)
                }
            }
        }
    }
}

/** A preset's hours are whole hours of the day; a schedule's times are milliseconds from midnight. */
private const val HOUR_MILLIS = 3_600_000L

/** Every day, as the save writes the days (Monday 1 ... Sunday 7). */
private const val EVERY_DAY = 1234567L
