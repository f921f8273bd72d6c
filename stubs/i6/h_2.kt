package i6

/** Stands for a library object (internal) holding the job holder b that a merged coroutine body runs. */
abstract class h_2 {
    abstract val b: o0_2
}
