// Forwarding class: app.nav.a1_2.a stands for androidx.compose.material.IconButton called with an
// explicit composer: (changed, composer, onClick, modifier, enabled, content).
package app.nav

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import g1.runComposable

object a1_2 {
    @JvmStatic
    fun a(changed: Int, composer: Composer, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: Function2<Composer, Int, *>) =
        composer.runComposable(changed) {
            androidx.compose.material.IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
                content(androidx.compose.runtime.currentComposer, 0)
            }
        }
}
