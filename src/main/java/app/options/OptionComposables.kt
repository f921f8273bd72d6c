package app.options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens.runContent

/**
 * Option rows and buttons that the compiled lambdas (app.ui.composables.CardContentRenderer kind 1,
 * ButtonActionHandler kind 2) call in compiled form: the composer and its masks last.
 */
object OptionComposables {
    /** A button showing [label]; a tap runs [onClick] (buttons.ActionButtons' full-width button, no icon). */
    @JvmStatic
    fun ActionButton(label: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        buttons.ActionButtons.PrimaryButton(label, null, onClick, composer, changed, 0)

    /**
     * One option of a choice: [option]'s first value as its text; a tap makes it the value of
     * [selectedState], and the selected one is drawn bold. [showRadioButton] adds a radio mark in
     * front (bit 2 of [defaults] leaves it at its default, none).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SelectableOption(option: Pair<*, *>, selectedState: MutableState<*>, showRadioButton: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.runContent {
            val state = selectedState as MutableState<Any?>
            val selected = state.value == option
            Row(
                modifier = Modifier.fillMaxWidth().clickable { state.value = option }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (defaults and 4 == 0 && showRadioButton) {
                    RadioButton(selected = selected, onClick = { state.value = option })
                }
                Text(option.first.toString(), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            }
        }
}
