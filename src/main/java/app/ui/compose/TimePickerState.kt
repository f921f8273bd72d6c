package app.ui.compose

import timepicker.DayPeriod

/** The time picker's chosen time: hour (1 to 12 with a period, else 0 to 23), minute and AM/PM. */
class TimePickerState {
    @JvmField
    var hour: Int = 0

    @JvmField
    var minute: Int = 0

    @JvmField
    var period: DayPeriod? = null
}
