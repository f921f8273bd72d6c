// Forwarding class: checks.Preconditions stands for Compose's precondition thrower
// (throwIllegalArgumentException, as errors.InlineChecks).
package checks

object Preconditions {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
