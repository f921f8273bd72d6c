// Stands for a compiled composable lambda of foundation's context menu (internal, kind 2: an
// item's label); it draws the item's label.
package runtime

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import g1.runComposable

class LabelContent(@JvmField val item: contextmenu.OperationHandlerItem, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable { Text(item.label) }
}
