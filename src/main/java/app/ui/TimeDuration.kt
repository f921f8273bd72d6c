package app.ui

/** A session length in hours and minutes (8760 h: until stopped). */
class TimeDuration(val millis: Long) {
    companion object {
        fun of(hours: Int, minutes: Int): TimeDuration = TimeDuration((hours * 60L + minutes) * 60_000L)

        /** The same (the name the focus sheet's reset callback uses). */
        fun create(hours: Int, minutes: Int): TimeDuration = of(hours, minutes)
    }
}
