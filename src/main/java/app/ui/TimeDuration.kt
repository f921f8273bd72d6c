package app.ui

/** A session length in hours and minutes (8760 h: until stopped). */
class TimeDuration(val millis: Long) {
    companion object {
        fun of(hours: Int, minutes: Int): TimeDuration = TimeDuration((hours * 60L + minutes) * 60_000L)

        /**
         * The same length in milliseconds, as the focus sheet's reset callback (FocusSessionCallback 1)
         * puts it in the sheet's length, which the duration's confirm (ActionCallback 0) and
         * FocusSessionSyncEffect read as a Number.
         */
        fun create(hours: Int, minutes: Int): Long = of(hours, minutes).millis
    }
}
