// Forwarding class: app.compose.material.TextFields stands for androidx.compose.material3.TextField
// (the TextFieldValue form) called with an explicit composer, in the argument order its caller
// (GlassLookContent) passes: value, onValueChange, modifier, readOnly, text style, label, leading
// and trailing icon, content padding (applied around the field), keyboard options, single line, max
// and min lines (0: the default), interaction source, colours, then the composer and the masks.
package app.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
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
import g1.runComposable

object TextFields {
    @JvmStatic
    fun textField(
        value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, leadingIcon: Any?, trailingIcon: Any?, contentPadding: PaddingValues?,
        keyboardOptions: KeyboardOptions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: MutableInteractionSource?, colors: TextFieldColors?, composer: Any, changed: Int, changed1: Int, mask: Int,
    ) = (composer as Composer).runComposable {
        @Suppress("UNCHECKED_CAST")
        val setter = onValueChange as Function1<Any?, Any?>
        TextField(
            value = value,
            onValueChange = { setter(it) },
            modifier = (modifier ?: Modifier).let { if (contentPadding != null) it.padding(contentPadding) else it },
            readOnly = readOnly,
            textStyle = textStyle ?: LocalTextStyle.current,
            label = label as (@Composable () -> Unit)?,
            leadingIcon = leadingIcon as (@Composable () -> Unit)?,
            trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            interactionSource = interactionSource,
            colors = colors ?: TextFieldDefaults.colors(),
        )
    }
}
