package screentime

/** One screen-time limit check at a time: the check holds this lock while it reads and records. */
object ScreenTimeLock {
    val mutex = mi.c_2()
}
