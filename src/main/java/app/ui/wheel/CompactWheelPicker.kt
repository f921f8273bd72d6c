package app.ui.wheel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.textstyles.PickerTextStyles

/**
 * The compact wheel picker of PremiumScreenContentAppKinds kind 9, which differs from kind 0's only
 * in its styles: the same hour and minute wheels (app.ui.picker.WheelPicker).
 */
@Composable
fun CompactWheelPicker(
    modifier: Modifier, itemHeight: Dp, scrollState: Any?, styles: PickerTextStyles, startTime: time.Clock,
    onTimeChanged: (time.Clock) -> Unit,
) = app.ui.picker.WheelPicker(modifier, itemHeight, scrollState, styles, startTime, onTimeChanged)
