// Forwarding names: nodes.NodeUpdates.updateCompositeKeyHash stands for the compiled layout's key-hash
// update (remember the hash, then Composer.apply it with ComposeUiNode.SetCompositeKeyHash, as
// u.c0_2.w does); nodes.NodeUpdater stands for androidx.compose.runtime.Updater over the ui's
// internal node type, whose set hands the value and setter to Updater.set (g1.b_2.r).
package nodes

import androidx.compose.runtime.Composer

object NodeUpdates {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) =
        u.c0_2.w(hash, composer, value, setter as Function2<*, *, *>)
}

@Suppress("unused")
class NodeUpdater<T>(val composer: Composer) {
    fun set(value: Any?, block: Any?) = g1.b_2.r(composer, value, block as Function2<*, *, *>)
}
