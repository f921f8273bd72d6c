// Stands for foundation's context-menu state (internal): its items.
package contextmenu

abstract class OperationHandler {
    abstract val menuItems: List<Any?>
}
