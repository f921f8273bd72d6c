// Stands for foundation's text-field selection gesture state (internal) as a copied lambda reads it.
package textfield

abstract class SelectionManagerHolder {
    abstract val fieldSelectionManager: Any?
    abstract fun updateSelection(value: Any?, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustment)
}
