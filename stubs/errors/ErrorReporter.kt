// Forwarding class: errors.ErrorReporter stands for Kotlin's error(message) (kotlin.PreconditionsKt,
// inline-only, so Java cannot call it): it throws IllegalStateException with the message.
package errors

object ErrorReporter {
    @JvmStatic
    fun reportError(message: Any): Nothing = error(message)
}
