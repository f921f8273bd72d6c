package o7

/**
 * Stands for a library object (internal) that a merged coroutine body watches through a snapshot
 * flow; only its type is used.
 */
abstract class k_2
