// Stands for foundation's context-menu separator (internal).
package contextmenu

open class OperationHandlerSeparator : ContextMenuComponent() {
    companion object {
        @JvmField val separatorItem = OperationHandlerSeparator()
    }
}
