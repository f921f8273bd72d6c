// Forwarding class: support.ComposeSupport stands for two compiled Compose helpers: packTextUnit =
// TextUnit(value, type) packed (i6.x_2.J), collectIsFocusedAsState = InteractionSource's
// collectIsFocusedAsState with an explicit composer.
package support

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import g1.runComposable

object ComposeSupport {
    @JvmStatic
    fun packTextUnit(value: Float, type: Long): Long = i6.x_2.J(value, type)

    @JvmStatic
    fun collectIsFocusedAsState(source: InteractionSource, composer: Composer, changed: Int): State<Boolean> =
        composer.runComposable { source.collectIsFocusedAsState() }
}
