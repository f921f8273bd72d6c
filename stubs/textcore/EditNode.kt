// Stands for the merged text-editing object of foundation's internals: an undo-stack node (next,
// entry) made with a kind, and the edit processor (applyEditCommands) of a copied input lambda.
package textcore

open class EditNode(@JvmField val kind: Int, @JvmField val next: Any?, @JvmField val entry: Any?) {
    /** Applies edit commands; this stand-in keeps no text, so it hands back the commands. */
    open fun applyEditCommands(commands: List<*>): Any? = commands
}
