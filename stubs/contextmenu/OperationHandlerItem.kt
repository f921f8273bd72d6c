// Stands for foundation's context-menu item (internal): key, label, icon and click.
package contextmenu

open class OperationHandlerItem(
    @JvmField val key: Any?,
    @JvmField val label: String,
    @JvmField val iconId: Int,
    @JvmField val onClick: () -> Unit,
) : ContextMenuComponent()
