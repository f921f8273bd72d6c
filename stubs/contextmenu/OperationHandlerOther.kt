// Stands for foundation's platform context-menu entry (internal).
package contextmenu

abstract class OperationHandlerOther : ContextMenuComponent()
