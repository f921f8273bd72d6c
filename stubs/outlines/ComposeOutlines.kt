// Forwarding class: outlines.ComposeOutlines stands for outlined pieces of compiled Compose code (as u.c0_2):
// opening two replace groups and reading the slot, and writing a layout node's composite key hash;
// spacerModifier and getString as runtime.RuntimeHelpers' setModifierAndSize and getString.
package outlines

import androidx.compose.runtime.Composer

object ComposeOutlines {
    /** startReplaceGroup(outerKey), startReplaceGroup(innerKey), rememberedValue() */
    @JvmStatic fun startGroupsAndGetRemembered(composer: Any, outerKey: Int, innerKey: Int): Any? = u.c0_2.m(composer as Composer, outerKey, innerKey)

    /** stores hash as the node's composite key hash through setter */
    @JvmStatic fun updateCompositeKeyHash(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) = u.c0_2.w(hash, composer as Composer, value, setter)

    /** modifier.background(color, RoundedCornerShape(corner scaled)) (as o3.a.E) */
    @JvmStatic fun background(corner: Int, modifier: androidx.compose.ui.Modifier, color: Long) = e0.roundedBackground(corner, modifier, color)

    /** stores hash as the node's composite key hash through setter (as updateCompositeKeyHash) */
    /** sets the node's modifier and hands back the next spacer's (as runtime.RuntimeHelpers.setModifierAndSize) */
    @JvmStatic
    fun spacerModifier(composer: Composer, materialized: androidx.compose.ui.Modifier, setModifier: Function2<Any?, Any?, Any?>, size: Int, modifier: androidx.compose.ui.Modifier) =
        runtime.RuntimeHelpers.setModifierAndSize(composer, materialized, setModifier, size, modifier)

    /** the app's string [id] (as runtime.RuntimeHelpers.getString) */
    @JvmStatic fun getString(id: Int, expression: String): String = runtime.RuntimeHelpers.getString(id, expression)

    @JvmStatic fun updateAndApply(hash: Int, composer: Any, value: Int, setter: Function2<*, *, *>) = u.c0_2.w(hash, composer as Composer, value, setter)
}
