/*
 * Pairs an int with any value as a composite key whose equality and hash both depend on both
 * parts.
 */
package app.compose.runtime

class JoinedKey(@JvmField val left: Int, @JvmField val right: Any?) {
    override fun hashCode(): Int {
        val result = ((left.hashCode() * 31))
        val value = right
        // Enums add their ordinal and null adds 0; for example left=2 with null gives 62, and
        // left=1 with an ordinal-3 enum gives 34.
        val growth = if ((value is Enum<*>)) {
            value.ordinal
        } else {
            if ((value != null)) {
                value.hashCode()
            } else {
                0
            }
        }
        return growth + result
    }

    override fun equals(other: Any?): Boolean {
        if ((this === other)) {
            return true
        }
        return if (((other !is JoinedKey) || (left != other.left))) {
            false
        } else {
            right == other.right
        }
    }

    override fun toString(): String {
        return (((("JoinedKey(left=" + left) + ", right=") + right) + ')')
    }

}
