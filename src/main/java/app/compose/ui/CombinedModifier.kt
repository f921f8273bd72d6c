/*
 * Joins two modifiers into one chain node, and folding, the all check and equality each go to
 * first and then to second, so nested pairs are walked left to right.
 */
package app.compose.ui

import app.ui.util.ComposeHelpers
import app.compose.util.ComposeUtils

class CombinedModifier(
    val first: Modifier2,
    val second: Modifier2
) : Modifier2 {

    override fun then(other: Modifier2): Modifier2 = ComposeHelpers.thenModifier(this, other)

    override fun <R> foldIn(initial: R, operation: (R, Modifier2.Element) -> R): R {
        return second.foldIn(first.foldIn(initial, operation), operation)
    }

    override fun equals(other: Any?): Boolean {
        return other is CombinedModifier && first == other.first && second == other.second
    }

    override fun hashCode(): Int = first.hashCode() + second.hashCode() * 31

    override fun all(predicate: (Modifier2.Element) -> Boolean): Boolean {
        return first.all(predicate) && second.all(predicate)
    }

    /**
     * Prints the elements joined by JoinSeparated inside brackets, for example [a, b].
     */
    override fun toString(): String =
        ComposeUtils.appendStringThenChar(StringBuilder("["), foldIn("", JoinSeparated) as String, ']')
}
