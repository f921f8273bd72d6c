/*
 * Renders one lazy-list row by index. Kinds 0 through 5 throw IllegalStateException here. Any
 * other kind shows the row through ActionRouter.DisplayAppItem, using the item and a Context taken
 * from state.
 */
package app.ui.composables

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.ActionRouter
import org.syretec.galvebex.features.selectAppsPage.data.DisplayAppsItemModel

open class ItemContentRenderer(
    val items: List<Any>,
    val state: Any,
    val kind: Int
) {

    @Composable
    open fun renderItem(scope: LazyItemScope, index: Int) {

        when (kind) {

            0, 1, 2, 3, 4, 5 -> throw IllegalStateException("ItemContentRenderer kind $kind: its body stands in ItemContentRendererAppKinds")

            else -> {
                // Both casts throw ClassCastException if the list or state holds another type.
                val item = items[index] as DisplayAppsItemModel

                val context = state as Context
                ActionRouter.DisplayAppItem(item, context)
            }
        }
    }

}
