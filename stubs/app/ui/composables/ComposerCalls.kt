// Forwarding names: the compiled forms of Composer calls in the merged composable lambdas of this package
// (LambdaDispatcher, StreakCardLambda). end(isNode) is ComposerImpl's private end: end(false) closes the replace
// group that ComposerGroups.startAndRemember opened (endReplaceGroup), end(true) closes a node (endNode);
// compositeKeyHash is Composer.compositeKeyHashCode; currentLocalMap() is Composer.currentCompositionLocalMap.
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

val Composer.compositeKeyHash: Long get() = compositeKeyHashCode

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Composer.skipping, in the getter form compiled code calls. */
fun Composer.getSkipping(): Boolean = skipping
