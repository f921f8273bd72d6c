// Forwarding class: textfield.FieldDefaults stands for androidx.compose.material3.TextFieldDefaults.colors,
// called with an explicit composer and the packed colours its one caller (EditPanelLambda) passes:
// the focused and unfocused container, the cursor, an unspecified one, the indicators, then the
// focused, unfocused and placeholder text.
package textfield

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import g1.runComposable

object FieldDefaults {
    @JvmStatic
    fun colors(
        focusedContainer: Long, unfocusedContainer: Long, cursor: Long, unspecified: Long, indicator: Long,
        focusedText: Long, unfocusedText: Long, placeholder: Long, composer: Any, changed: Int,
    ): TextFieldColors = (composer as Composer).runComposable {
        TextFieldDefaults.colors(
            focusedTextColor = Color(focusedText.toULong()),
            unfocusedTextColor = Color(unfocusedText.toULong()),
            focusedContainerColor = Color(focusedContainer.toULong()),
            unfocusedContainerColor = Color(unfocusedContainer.toULong()),
            cursorColor = Color(cursor.toULong()),
            focusedIndicatorColor = Color(indicator.toULong()),
            unfocusedIndicatorColor = Color(indicator.toULong()),
            focusedPlaceholderColor = Color(placeholder.toULong()),
            unfocusedPlaceholderColor = Color(placeholder.toULong()),
        )
    }
}
