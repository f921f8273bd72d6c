// Forwarding class: helpers.ComposeHelpers stands for the compiled code's composite-key-hash update
// of a node (as helpers.GroupHelpers.updateCompoundKey, u.c0_2.w).
package helpers

object ComposeHelpers {
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) =
        GroupHelpers.updateCompoundKey(hash, composer, value, setter)

    /** Opens the two replace groups and reads the slot (as app.ui.util.ComposeHelpers.rememberedValueInGroups). */
    @JvmStatic fun rememberedInGroups(composer: androidx.compose.runtime.Composer, outerKey: Int, innerKey: Int): Any? =
        app.ui.util.ComposeHelpers.rememberedValueInGroups(composer, outerKey, innerKey)
}
