// Stands for foundation's context-menu component (internal sealed type of menu entries).
package contextmenu

abstract class ContextMenuComponent
