/*
 * Wraps a Throwable as a Failure, exposed through readException.
 */
package app.dispatch2

class ReadFailure(val readException: Throwable) : Failure()
