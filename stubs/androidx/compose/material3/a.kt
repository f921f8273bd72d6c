// Forwarding class: androidx.compose.material3.a stands (in a) for material3's Switch(checked,
// onCheckedChange, modifier, colors = colors), called with an explicit composer.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import g1.runComposable

object a {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: kotlin.jvm.functions.Function1<Boolean?, Unit?>, modifier: Modifier, colors: SwitchColors, composer: Any, changed: Int) {
        (composer as Composer).runComposable { Switch(checked, { onCheckedChange(it) }, modifier, colors = colors) }
    }
}
