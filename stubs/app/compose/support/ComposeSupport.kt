// Forwarding class: app.compose.support.ComposeSupport stands for the outlined pieces of compiled
// Compose code (u.c0_2, as helpers.ComposeHelpers) under the names StreakCardLambda calls.
package app.compose.support

import androidx.compose.runtime.Composer

object ComposeSupport {
    /** startReplaceGroup(outerKey), startReplaceGroup(innerKey), rememberedValue() */
    @JvmStatic fun rememberedInGroups(composer: Composer, outerKey: Int, innerKey: Int): Any? =
        helpers.ComposeHelpers.rememberedInGroups(composer, outerKey, innerKey)

    /** stores hash as the layout node's composite key hash through setter */
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        helpers.ComposeHelpers.updateCompositeKeyHash(hash, composer, value, setter)
}
