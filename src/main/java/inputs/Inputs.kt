package inputs

import androidx.compose.foundation.background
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

/** The feedback card's suggestion input, in the compiled form (explicit composer and masks). */
object Inputs {
    /**
     * A full-width text field over [state] (a String or a TextFieldValue) on [background], with
     * [hint] shown while it is empty, in white at the packed [fontSize] and with an [accentColor]
     * cursor; between [minLines] and [maxLines] lines (unbounded when 0). [modifier] is applied to
     * the field's box; the caller draws the [outlineColor] line under it. The other values are the
     * compiled call's defaults.
     */
    @JvmStatic
    fun textField(
        hint: String, state: MutableState<Any?>, minLines: Int, fontSize: Long, maxLines: Int, unusedInt1: Int,
        unusedFloat1: Float, background: Long, accentColor: Long, unusedInt2: Int, unusedLong: Long, unusedFlag: Boolean,
        outlineColor: Long, modifier: Modifier?, unusedValue: Any?, unusedFloat2: Float,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = composer.runContent {
        val style = TextStyle(color = Color.White, fontSize = i6.x_2.unit(fontSize))
        val lines = if (maxLines > 0) maxLines else Int.MAX_VALUE
        val cursor = SolidColor(Color(accentColor.toULong()))
        val current = state.value
        val empty = (if (current is TextFieldValue) current.text else current as? String ?: "").isEmpty()
        Box((modifier ?: Modifier).fillMaxWidth().background(Color(background.toULong()))) {
            if (current is TextFieldValue) {
                BasicTextField(current, { state.value = it }, Modifier.fillMaxWidth(), textStyle = style,
                    minLines = minLines.coerceIn(1, lines), maxLines = lines, cursorBrush = cursor)
            } else {
                BasicTextField(current as? String ?: "", { state.value = it }, Modifier.fillMaxWidth(), textStyle = style,
                    minLines = minLines.coerceIn(1, lines), maxLines = lines, cursorBrush = cursor)
            }
            if (empty) Text(hint, style = style.copy(color = Color.Gray))
        }
    }
}
