// Forwarding class: app.compose.groups.ComposerGroups stands for the outlined pieces of compiled Compose code that
// app.compose.outlines.ComposerGroups forwards (u.c0_2), under the names LambdaDispatcher calls.
package app.compose.groups

import androidx.compose.runtime.Composer

object ComposerGroups {
    /** startReplaceGroup(outerKey), startReplaceGroup(innerKey), rememberedValue() */
    @JvmStatic fun startAndRemember(composer: Any, outerKey: Int, innerKey: Int): Any? =
        app.compose.outlines.ComposerGroups.startGroupsAndRemembered(composer, outerKey, innerKey)

    /** stores hash as the layout node's composite key hash through setter */
    @JvmStatic fun updateKeyHash(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) =
        app.compose.outlines.ComposerGroups.applyCompositeKeyHash(hash, composer as Composer, value, setter)
}
