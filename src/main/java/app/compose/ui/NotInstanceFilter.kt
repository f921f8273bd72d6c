/*
 * Predicate that is true for any element that is not a ComposedModifier.
 */
package app.compose.ui

object NotInstanceFilter : (Modifier2.Element) -> Boolean {
    override fun invoke(element: Modifier2.Element): Boolean = element !is ComposedModifier
}
