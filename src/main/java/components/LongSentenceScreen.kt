/*
 * Draws a tappable option: a 90 scaled dp icon centred above a bold, white, centred 24 ssp title,
 * with a 16 scaled dp gap between them.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.syretec.galvebex.R
import app.screen.dimen.scaledDp
import app.screen.dimen.ssp

/** The long sentence option: its icon [iconRes] above its [title]; a tap calls [onClick]. */
@Composable
fun LongSentenceScreen(iconRes: Int, title: String, onClick: () -> Unit) {
    // The click handler sits on the full-width column, so a tap on the icon, the gap, the title or
    // the empty space beside them all calls onClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(scaledDp(90)))
        Spacer(Modifier.height(scaledDp(16)))
        // The theme's h5 style is the base, with colour, size, weight and alignment overridden.
        // Only its other settings, such as the font family, carry through.
        Text(
            title,
            style = MaterialTheme.typography.h5.copy(
                color = colorResource(R.color.white),
                fontSize = 24.ssp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
