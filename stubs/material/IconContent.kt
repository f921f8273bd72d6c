// Stands for a compiled composable lambda of foundation's context menu (internal, kind 6: an item's
// icon); it draws the item's icon.
package material

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import g1.runComposable

class IconContent(@JvmField val item: contextmenu.OperationHandlerItem, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.runComposable {
        Image(painterResource(item.iconId), contentDescription = null)
    }
}
