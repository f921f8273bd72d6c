// Forwarding names: the compiled forms of ComposerImpl's group calls, startGroup(key) (a replace
// group: Composer.startReplaceGroup) and its private end(isNode): endGroup(false) closes a replace
// group (endReplaceGroup), endGroup(true) a node (endNode).
package runtime

import androidx.compose.runtime.Composer

fun Composer.startGroup(key: Int) = startReplaceGroup(key)

fun Composer.endGroup(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}
