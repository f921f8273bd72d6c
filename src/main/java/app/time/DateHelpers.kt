package app.time

import mo.b_2

object DateHelpers {
    /** Midnight at the start of today. */
    fun startOfToday(): b_2 = b_2().u()
}
