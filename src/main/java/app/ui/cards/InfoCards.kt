/*
 * Draws an info card's body as a tappable column that shows a white title above a grey
 * description.
 */
package app.ui.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.screen.dimen.scaledDp

/** An info card's body: [title] over [desc]; a tap calls [callback]. */
@Composable
fun InfoCardContent(title: String, desc: String, cornerRadius: Int, callback: () -> Unit) {
    // Clickable comes before padding, so taps on the padded margin around the texts also reach the
    // callback.
    Column(Modifier.clickable(onClick = callback).padding(scaledDp(16))) {
        Text(title, color = Color.White)
        Text(desc, color = Color.Gray)
    }
}
