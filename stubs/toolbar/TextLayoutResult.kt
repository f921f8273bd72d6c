// Stands for foundation's text context-menu builder (internal): its items.
package toolbar

abstract class TextLayoutResult {
    abstract val toolbarItems: MutableList<Any?>
}
