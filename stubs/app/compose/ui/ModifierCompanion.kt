// Forwarding class: app.compose.ui.ModifierCompanion stands for androidx.compose.ui.Modifier.Companion
// (the empty Modifier, which it hands every call on to; as a value, INSTANCE, instance or
// defaultModifier), with materializeModifier and a clickable without indication.
package app.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier by Modifier {
    /** the object itself (Java callers see the object's own INSTANCE field) */
    val INSTANCE: Modifier get() = this
    @JvmField val instance: Modifier = Modifier
    @JvmField val defaultModifier: Modifier = Modifier

    /** materializeModifier(composer, modifier) */
    @JvmStatic
    fun materialize(composer: Any, modifier: Modifier): Modifier = e0.materialize(composer, modifier)

    /** modifier.clickable(indication = null) { onClick() } */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(modifier: Modifier, onClick: Function0<*>): Modifier =
        modifier.clickable(MutableInteractionSource(), null, onClick = onClick as () -> Unit)
}
