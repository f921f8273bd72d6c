package u0

/**
 * Stands for a library object (internal; a text field's cursor animation as the code reads it)
 * that a merged coroutine body hands to the lifecycle lambda kind 23; only its type is used.
 */
abstract class e_2
