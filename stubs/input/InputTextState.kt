// Stands for foundation's TextFieldCharSequence / value (internal): its text and selection; copy
// makes one from a field value, a text and a selection.
package input

open class InputTextState(@JvmField val text: AnnotatedString, @JvmField val selection: Long) {
    companion object {
        @JvmStatic
        fun copy(value: Any?, text: AnnotatedString, selection: Long, mask: Int): InputTextState = InputTextState(text, selection)
    }
}
