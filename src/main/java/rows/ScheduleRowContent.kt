package rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/**
 * The create-schedule form's apps row (ScheduleLazyColumn kind 0, case 4): the "Apps" title over the
 * apps that [appsState] holds (the schedule view model's selected apps).
 */
class ScheduleRowContent(
    @JvmField val caseIndex: Int,
    @JvmField val scheduleViewModel: SchedulePageViewModel,
    @JvmField val appsState: State<*>,
) : Function3<g0.c_2, Composer, Int, Unit> {
    override fun invoke(item: g0.c_2, composer: Composer, changed: Int) = composer.runComposable(changed) {
        val apps = appsState.value as List<*>
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(stringResource(R.string.apps_tag), color = Color.White)
            if (apps.isNotEmpty()) Text(apps.joinToString(", "), color = Color.Gray)
        }
    }
}
