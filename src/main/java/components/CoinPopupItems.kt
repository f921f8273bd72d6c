package components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledDp
import app.screen.dimen.scaledSp
import no.HtmlText
import org.syretec.galvebex.R

/** A popup's title: [text] centred in bold white at [fontSize] scaled sp. */
@Composable
fun HeadingText(text: String, fontSize: Int) {
    Text(
        text, Modifier.fillMaxWidth(), color = colorResource(R.color.white), fontSize = scaledSp(fontSize).sp,
        fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
    )
}

/**
 * One choice of the coin top-up popup: [text] (which may hold <b> tags) in a rounded outline, green
 * when [isSelected], grey otherwise; a tap calls [onClick].
 */
@Composable
fun CoinOptionItem(text: String, isSelected: Boolean, onClick: () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .border(scaledDp(1), if (isSelected) colorResource(R.color.color_01A661) else colorResource(R.color.color_4D4D4D), RoundedCornerShape(scaledDp(10)))
            .clickable { onClick() }
            .padding(scaledDp(14)),
    ) {
        HtmlText(Modifier.fillMaxWidth(), text, if (isSelected) FontWeight.Bold else FontWeight.Normal)
    }
}
