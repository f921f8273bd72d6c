// Forwarding class: app.compose.screens.d2_2 stands for androidx.compose.material3.TextField (the
// TextFieldValue form) called with an explicit composer, in the argument order of textfield.TextFields
// (value, onValueChange, modifier, readOnly, text style, placeholder, leading and trailing icon, visual
// transformation, keyboard options and actions, max and min lines, interaction source, colours), as it.
package app.compose.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

object d2_2 {
    @JvmStatic
    fun a(
        value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, readOnly: Boolean, textStyle: TextStyle?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, colors: TextFieldColors?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = textfield.TextFields.textField(
        value, onValueChange, modifier, readOnly, textStyle, placeholder, leadingIcon, trailingIcon, visualTransformation,
        keyboardOptions, keyboardActions, maxLines, minLines, interactionSource, colors, composer, changed, changed1, mask,
    )
}
