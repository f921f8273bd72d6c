// Stands for the colours of material's text-field label (internal to its label-colour lambda): the
// disabled, focused and unfocused colours, packed.
package material

interface TextFieldColors {
    val disabledColor: Long
    val focusedColor: Long
    val unfocusedColor: Long
}
