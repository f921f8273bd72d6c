// Stands for foundation's context-menu column scope (internal): its entries and addItem.
package menuscope

abstract class ActionHolder {
    abstract val entries: MutableList<Any?>

    companion object {
        @JvmStatic
        fun addItem(scope: ActionHolder, leading: Any?, trailing: Any?, onClick: () -> Unit, mask: Int) {
            scope.entries.add(onClick)
        }
    }
}
