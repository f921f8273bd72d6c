package presets

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.schedule.ScheduleSessionState
import com.airbnb.mvrx.compose.collectAsState
import g1.runComposable
import kotlinx.coroutines.CoroutineScope
import org.syretec.galvebex.features.landingPage.LandingPageViewModel
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/** The preset schedule sheet (NavigationEvent.SET_PRESET_SCHEDULE) in the compiled form. */
object PresetScheduleSheets {
    /**
     * The schedule form (the create-schedule sheet's) on the preset chosen on the schedule page
     * (ScheduleSessionState.selectedPresetItem, set by ScheduleClickHandler): its name, emoji and
     * hours every day, to which the user adds what to block; its Save is the form's
     * (ScheduleSessionUtils.saveSchedule), back closes it as the form's does. The landing hands this
     * sheet no snackbar host, so it has its own.
     */
    @JvmStatic
    fun PresetScheduleSheet(
        navController: x5.t_2, scheduleViewModel: SchedulePageViewModel, scope: CoroutineScope,
        landingViewModel: LandingPageViewModel, composer: Composer, changed: Int,
    ) = composer.runComposable(changed) {
        val selected by scheduleViewModel.collectAsState(ScheduleSessionState::selectedPresetItem)
        schedule.CreateScheduleContent(navController, scheduleViewModel, remember { SnackbarHostState() }, landingViewModel, scope, selected)
    }
}
