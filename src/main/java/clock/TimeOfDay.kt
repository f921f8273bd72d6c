package clock

/** The time picker's time of day: the app's date-time value (time.Clock), now unless given. */
typealias TimeOfDay = time.Clock
