// Forwarding class: textfield.TextFields stands for androidx.compose.material3.TextField (the
// TextFieldValue form) called with an explicit composer, in the argument order its caller
// (EditPanelLambda) passes: value, onValueChange, modifier, readOnly, text style, placeholder,
// leading and trailing icon, visual transformation, keyboard options and actions, max and min
// lines (0: the default), interaction source, colours, then the composer and the masks.
package textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import g1.runComposable

object TextFields {
    @JvmStatic
    fun textField(
        value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, readOnly: Boolean, textStyle: TextStyle?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, colors: TextFieldColors?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = (composer as Composer).runComposable {
        TextField(
            value = value,
            onValueChange = { @Suppress("UNCHECKED_CAST") (onValueChange as Function1<Any?, Any?>)(it) },
            modifier = modifier ?: Modifier,
            readOnly = readOnly,
            textStyle = textStyle ?: LocalTextStyle.current,
            placeholder = placeholder as (@Composable () -> Unit)?,
            leadingIcon = leadingIcon as (@Composable () -> Unit)?,
            trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            interactionSource = interactionSource,
            colors = colors ?: TextFieldDefaults.colors(),
        )
    }
}
