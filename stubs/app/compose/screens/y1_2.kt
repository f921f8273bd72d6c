// Forwarding class: app.compose.screens.y1_2 stands for androidx.compose.material3.TextFieldDefaults.colors
// called with an explicit composer and eight packed colours, as textfield.FieldDefaults.colors (the
// focused and unfocused container, the cursor, an unspecified one, the indicators, then the focused,
// unfocused and placeholder text).
package app.compose.screens

import androidx.compose.material3.TextFieldColors

object y1_2 {
    @JvmStatic
    fun c(
        focusedContainer: Long, unfocusedContainer: Long, cursor: Long, unspecified: Long, indicator: Long,
        focusedText: Long, unfocusedText: Long, placeholder: Long, composer: Any, changed: Int,
    ): TextFieldColors = textfield.FieldDefaults.colors(
        focusedContainer, unfocusedContainer, cursor, unspecified, indicator, focusedText, unfocusedText, placeholder, composer, changed,
    )
}
