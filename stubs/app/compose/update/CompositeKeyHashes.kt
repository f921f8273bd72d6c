// Forwarding class: app.compose.update.CompositeKeyHashes stands for the compiled layouts' composite-key-hash
// update (Updater.set of SetCompositeKeyHash, as u.c0_2.w).
package app.compose.update

import androidx.compose.runtime.Composer

object CompositeKeyHashes {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = u.c0_2.w(hash, composer, value, setter)
}
