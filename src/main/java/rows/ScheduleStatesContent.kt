package rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import g1.runComposable
import org.syretec.galvebex.R
import org.syretec.galvebex.features.scheduleSession.SchedulePageViewModel

/**
 * The create-schedule form's timing section (ScheduleLazyColumn kind 0, case 9): the from and to
 * times, typed as HH:mm into [fromState] and [toState] as milliseconds from midnight (-1 while not
 * a valid time, which the save refuses). Since r39-time ScheduleLazyColumn builds the first commit's
 * item instead (app.compose.content.ScreenContentLambdaAppKinds kind 9, the time picker row).
 */
class ScheduleStatesContent(
    @JvmField val fromState: MutableState<Any?>,
    @JvmField val toState: MutableState<Any?>,
    @JvmField val scheduleViewModel: SchedulePageViewModel,
    @JvmField val caseIndex: Int,
) : Function3<g0.c_2, Composer, Int, Unit> {
    override fun invoke(item: g0.c_2, composer: Composer, changed: Int) = composer.runComposable(changed) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(stringResource(R.string.schedule_timing), color = Color.White)
            TimeField(fromState, stringResource(R.string.please_select_from_time))
            TimeField(toState, stringResource(R.string.please_select_to_time))
        }
    }
}

/** One time of day as HH:mm; [time] gets the milliseconds from midnight, or -1. A time set from outside shows in the field. */
@Composable
private fun TimeField(time: MutableState<Any?>, hint: String) {
    val text = remember { mutableStateOf("") }
    val current = (time.value as Number).toLong()
    LaunchedEffect(current) {
        if (current >= 0 && parseTime(text.value) != current) {
            text.value = "%02d:%02d".format(current / 3_600_000L, current / 60_000L % 60)
        }
    }
    TextField(text.value, { value ->
        text.value = value
        time.value = parseTime(value)
    }, Modifier.fillMaxWidth(), placeholder = { Text(hint) })
}

private fun parseTime(value: String): Long {
    val parts = value.split(":").map { it.trim().toIntOrNull() }
    return if (parts.size == 2 && parts[0] in 0..23 && parts[1] in 0..59) (parts[0]!! * 60L + parts[1]!!) * 60_000L else -1L
}
