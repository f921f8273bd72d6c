/*
 * Wraps a Throwable as a Failure, exposed through finalException.
 */
package app.dispatch2

class FinalFailure(val finalException: Throwable) : Failure()
