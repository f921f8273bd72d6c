package menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Drop-down menu pieces. */
object MenuComponents {
    /** One menu entry: [label] with its [count] at the end; a tap calls [onClick]. */
    @Composable
    fun MenuItemContent(label: String, count: Int, onClick: () -> Unit) {
        DropdownMenuItem(
            text = {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(label)
                    Text(count.toString())
                }
            },
            onClick = onClick,
        )
    }
}
