package inputs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.screens.runContent

/** Text inputs of the post forms, in the compiled form (explicit composer and masks). */
object InputFields {
    /**
     * A full-width text field over [state] (a String or a TextFieldValue) with [hint] shown while
     * it is empty, in white at the packed [fontSize]; at most [maxLines] lines (unbounded when 0).
     * [modifier] (a Modifier, or null) is applied to the field's box. The other values are the
     * compiled call's defaults.
     */
    @JvmStatic
    fun TextInput(
        hint: String, state: MutableState<Any?>, minLines: Int, fontSize: Long, maxLines: Int, unusedFloat: Float,
        unusedColor1: Long, unusedColor2: Long, unusedInt: Int, unusedLong1: Long, unusedLong2: Long, modifier: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composer.runContent {
        val size = i6.x_2.unit(fontSize)
        val style = TextStyle(color = Color.White, fontSize = size)
        val lines = if (maxLines > 0) maxLines else Int.MAX_VALUE
        val current = state.value
        val empty = (if (current is TextFieldValue) current.text else current as? String ?: "").isEmpty()
        Box((modifier as? Modifier ?: Modifier).fillMaxWidth()) {
            if (current is TextFieldValue) {
                BasicTextField(current, { state.value = it }, Modifier.fillMaxWidth(), textStyle = style,
                    maxLines = lines, cursorBrush = SolidColor(Color.White))
            } else {
                val text = current as? String ?: ""
                BasicTextField(text, { state.value = it }, Modifier.fillMaxWidth(), textStyle = style,
                    maxLines = lines, cursorBrush = SolidColor(Color.White))
            }
            if (empty) Text(hint, style = style.copy(color = Color.Gray))
        }
    }
}
