package cg

/**
 * Stands for a library object whose suspending a() a merged coroutine body (SuspendTask kind 1)
 * runs; the library class itself is not in the code, so only that member is declared.
 */
interface f_2 {
    suspend fun a()
}
