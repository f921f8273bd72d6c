package di

/**
 * Stands for kotlinx.coroutines.CompletedExceptionally (internal): the state of a continuation
 * that ended with cause, and whether that failure was handled.
 */
class t_2(@JvmField val handled: Boolean, @JvmField val cause: Throwable)
