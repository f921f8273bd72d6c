/*
 * Equality and hashing include all four properties, so mutating icon or color changes hashCode.
 */
package notify

data class Header(
    var icon: Int,
    var color: Int,
    val headerText: CharSequence?,
    val showTimestamp: Boolean
)
