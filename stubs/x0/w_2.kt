// Forwarding class: x0.w_2.b stands for androidx.compose.material.DropdownMenuItem called with an
// explicit composer: (onClick, modifier, enabled, contentPadding, content, composer, changed,
// default), as FriendMenuLambdaAppKinds calls it (a friend menu's item whose content, a composable
// lambda of the item's RowScope, draws two names); default-mask bits: 1 modifier, 2 enabled (true),
// 3 contentPadding.
package x0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MenuDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import g1.runComposable

object w_2 {
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, contentPadding: PaddingValues?,
        content: o1.c_2, composer: Composer, changed: Int, default: Int,
    ) = composer.runComposable(changed) {
        DropdownMenuItem(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            enabled = if (default and 4 != 0) true else enabled,
            contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
        ) {
            o1.d_2.invoke3(content, this, currentComposer, 0)
        }
    }
}
