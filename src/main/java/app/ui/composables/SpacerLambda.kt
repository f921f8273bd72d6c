/*
 * Provides lazy list item content that either skips recomposition or calls applySize with 30 on
 * the bare Modifier.
 */
package app.ui.composables

import functions.ComposableFunction3
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.util.ComposeHelpers
import app.compose.ui.ModifierCompanion

/** Lazy list item content that delegates to [ComposeHelpers.applySize] with 30. */
object SpacerLambda : ComposableFunction3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val scope = p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // Skips only when the masked flags equal 16 and the composer allows skipping.
        if ((flags and 0x11) == 16 && (composer as Composer).getSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            ComposeHelpers.applySize(30, ModifierCompanion, composer)
        }
        return Unit
    }
}
