// Forwarding class: keys.CompositeKeys stands for writing a layout node's composite key hash (as u.c0_2.w).
package keys

import androidx.compose.runtime.Composer

object CompositeKeys {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) = u.c0_2.w(hash, composer as Composer, value, setter)
}
