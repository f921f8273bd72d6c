// Forwarding class: helpers.GroupHelpers stands for the compiled code's group outlines (as u.c0_2):
// rememberedInGroups opens two replace groups and reads the remembered value (u.c0_2.m);
// updateCompoundKey stores a node's composite key hash through its setter (u.c0_2.w).
package helpers

import androidx.compose.runtime.Composer

object GroupHelpers {
    @JvmStatic fun rememberedInGroups(composer: Any, outerKey: Int, innerKey: Int): Any? = u.c0_2.m(composer as Composer, outerKey, innerKey)

    @JvmStatic fun updateCompoundKey(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) = u.c0_2.w(hash, composer as Composer, value, setter)
}
