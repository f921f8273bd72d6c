package timepicker

/** The picker's chosen time (hour, minute, period). */
typealias PickerTime = app.ui.compose.TimePickerState

enum class DayPeriod { AM, PM }
