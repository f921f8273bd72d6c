// Forwarding class: app.compose.material.TextFieldDefaults stands for
// androidx.compose.material3.TextFieldDefaults.colors, called with an explicit composer and the
// packed colours its one caller (GlassLookContent) passes: the container, the text, the cursor (a Color or a packed Long),
// the indicator, the label and the icons; Colors is material3's TextFieldColors.
package app.compose.material

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import g1.runComposable

typealias Colors = TextFieldColors

object TextFieldDefaults {
    @JvmStatic
    fun colors(
        container: Long, text: Long, cursor: Any, indicator: Long, label: Long, icon: Long, composer: Any, changed: Int,
    ): TextFieldColors = (composer as Composer).runComposable {
        androidx.compose.material3.TextFieldDefaults.colors(
            focusedTextColor = Color(text.toULong()),
            unfocusedTextColor = Color(text.toULong()),
            focusedContainerColor = Color(container.toULong()),
            unfocusedContainerColor = Color(container.toULong()),
            cursorColor = if (cursor is Color) cursor else Color((cursor as Long).toULong()),
            focusedIndicatorColor = Color(indicator.toULong()),
            unfocusedIndicatorColor = Color(indicator.toULong()),
            focusedLabelColor = Color(label.toULong()),
            unfocusedLabelColor = Color(label.toULong()),
            focusedLeadingIconColor = Color(icon.toULong()),
            unfocusedLeadingIconColor = Color(icon.toULong()),
        )
    }
}
