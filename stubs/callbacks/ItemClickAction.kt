// Stands for a compiled click lambda of foundation's context menu (internal, kind 25): the item's
// click.
package callbacks

class ItemClickAction(@JvmField val kind: Int, @JvmField val item: contextmenu.OperationHandlerItem, @JvmField val holder: Any?) : () -> Unit {
    override fun invoke() = item.onClick()
}
