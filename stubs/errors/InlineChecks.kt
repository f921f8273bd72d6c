// Forwarding class: errors.InlineChecks stands for Compose's InlineClassHelper throwers.
package errors

object InlineChecks {
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
