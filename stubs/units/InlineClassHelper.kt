// Forwarding function: stands for Compose's internal InlineClassHelper throwIllegalArgumentException.
package units

fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
