/*
 * Fold operation that joins element texts with ", ", so A and then B gives "A, B".
 */
package app.compose.ui

object JoinSeparated : (String, Modifier2.Element) -> String {
    override fun invoke(acc: String, element: Modifier2.Element): String {
        return if (acc.length == 0) element.toString() else acc + ", " + element
    }
}
