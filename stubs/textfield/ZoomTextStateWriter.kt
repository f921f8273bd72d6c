// Stands for foundation's TextFieldSelectionManager (internal) as copied lambdas read it.
package textfield

abstract class ZoomTextStateWriter {
    abstract fun isFocused(): Boolean
    abstract fun currentValue(): input.InputTextState
    abstract val layoutState: textcore.TextLayoutState?
    abstract val editable: Any?
    abstract val visualTransformation: Any?
    abstract val clipEntry: Any?
}
