package app.ui.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.textstyles.PickerTextStyles

/**
 * An hour and minute wheel picker (written from PremiumScreenContentAppKinds kind 0): the app's
 * 24-hour wheels (app.links.AppUtils.TimePickerWheels) in [modifier], rows [itemHeight] high, drawn
 * in [styles]' colours and size, starting at [startTime]; a picked time goes to [onTimeChanged].
 * [scrollState] is the compiled call's null slot (the wheels scroll).
 */
@Composable
fun WheelPicker(
    modifier: Modifier, itemHeight: Dp, scrollState: Any?, styles: PickerTextStyles, startTime: time.Clock,
    onTimeChanged: (time.Clock) -> Unit,
) = app.links.AppUtils.TimePickerWheels(
    modifier, itemHeight.value,
    timepicker.PickerStyle(styles.selected.color, styles.unselected.color, styles.selected.fontSize),
    timepicker.PickerScrollState(), startTime, onTimeChanged, currentComposer, 0,
)
