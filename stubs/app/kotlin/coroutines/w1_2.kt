package app.kotlin.coroutines

/** Stands for kotlinx.coroutines.NotCompleted (internal): the state of a continuation not yet resumed. */
interface w1_2
