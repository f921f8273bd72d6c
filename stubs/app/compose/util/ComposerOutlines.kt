// Forwarding class: app.compose.util.ComposerOutlines stands for outlined pieces of compiled Compose code (as u.c0_2):
// opening two replace groups and reading the slot, and writing a layout node's composite key hash.
package app.compose.util

import androidx.compose.runtime.Composer

object ComposerOutlines {
    /** startReplaceGroup(outerKey), startReplaceGroup(innerKey), rememberedValue() */
    @JvmStatic fun startGroupsAndGetRemembered(composer: Any, outerKey: Int, innerKey: Int): Any? = u.c0_2.m(composer as Composer, outerKey, innerKey)

    /** stores hash as the node's composite key hash through setter */
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) = u.c0_2.w(hash, composer as Composer, value, setter)
}
