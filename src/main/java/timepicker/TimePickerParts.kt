package timepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.analytics.AppHelpers
import clock.TimeOfDay

/** How a picker column draws its numbers: the chosen one in [selectedColor], the others in [textColor]. */
class PickerStyle(
    val selectedColor: Color = Color.White,
    val textColor: Color = Color.Gray,
    val textSize: TextUnit = 20.sp,
)

/** Whether the picker columns scroll by touch. */
class PickerScrollState(val scrollEnabled: Boolean = true)

/**
 * A picker column's change: kind 2 sets the chosen hour, kind 3 the minute; then [onTimeChanged]
 * gets the new time of day.
 */
class TimeValueChange(
    private val onTimeChanged: (TimeOfDay) -> Unit,
    private val selectedTime: MutableState<PickerTime>,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val time = PickerTime()
        time.hour = if (kind == 2) value else selectedTime.value.hour
        time.minute = if (kind == 3) value else selectedTime.value.minute
        time.period = selectedTime.value.period
        selectedTime.value = time
        onTimeChanged(AppHelpers.toTimeOfDay(time))
    }
}

/** A picker column's label of a number: kind 6 the hour as is, kind 7 the minute in two digits. */
class PickerLabel(private val kind: Int) : (Int) -> String {
    override fun invoke(value: Int): String = if (kind == 7) "%02d".format(value) else value.toString()
}

/** A scrolling column of [items], [itemHeight] each; tapping one chooses it. */
@Composable
fun NumberPicker(
    modifier: Modifier,
    items: List<Int>,
    value: Int,
    itemHeight: Dp,
    style: PickerStyle,
    scrollState: PickerScrollState,
    onValueChange: (Int) -> Unit,
    label: (Int) -> String,
) {
    val listState = rememberLazyListState()
    LaunchedEffect(Unit) {
        val index = items.indexOf(value)
        if (index > 0) listState.scrollToItem(index - 1)
    }
    LazyColumn(modifier, state = listState, userScrollEnabled = scrollState.scrollEnabled) {
        itemsIndexed(items) { _, item ->
            Box(
                Modifier.fillMaxWidth().height(itemHeight).clickable { onValueChange(item) },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    label(item),
                    color = if (item == value) style.selectedColor else style.textColor,
                    fontSize = style.textSize,
                    fontWeight = if (item == value) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}

/**
 * The AM (kind 0) or PM (kind 1) toggle: a tap chooses that period and hands on the new time.
 */
fun periodToggleModifier(
    onTimeChanged: (TimeOfDay) -> Unit,
    isAm: MutableState<Boolean>,
    selectedTime: MutableState<PickerTime>,
    kind: Int,
): Modifier = Modifier.clickable {
    isAm.value = kind == 0
    val time = PickerTime()
    time.hour = selectedTime.value.hour
    time.minute = selectedTime.value.minute
    time.period = if (kind == 0) DayPeriod.AM else DayPeriod.PM
    selectedTime.value = time
    onTimeChanged(AppHelpers.toTimeOfDay(time))
}
