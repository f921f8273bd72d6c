// Forwarding names: the compiled forms of Composer calls in this package's merged composable lambdas
// (CoinDropdownContent). endGroup(isNode) is ComposerImpl's private end: endGroup(false) closes a replace
// group (endReplaceGroup), endGroup(true) closes a node (endNode); currentLocals() is
// Composer.currentCompositionLocalMap.
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

fun Composer.endGroup(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
