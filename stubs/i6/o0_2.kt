package i6

/** Stands for a library object (internal) whose suspending f() a merged coroutine body runs. */
abstract class o0_2 {
    abstract suspend fun f()
}
