package app.ui.components2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledSp
import app.ui.showCollectButton

/** [text] centred at [fontSize] scaled sp in [color] (grey unless given), in bold: a popup's title lines. */
@Composable
fun CenteredText(modifier: Modifier, text: String, fontSize: Int, color: Color = Color(0xFFB3B3B3)) {
    Text(text, modifier = modifier, color = color, fontSize = scaledSp(fontSize).sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
}

/** [text] centred in grey at 14 scaled sp: a popup's message under its title. */
@Composable
fun CenteredMessageText(modifier: Modifier, text: String) {
    Text(text, modifier = modifier, color = Color(0xFFB3B3B3), fontSize = scaledSp(14).sp, textAlign = TextAlign.Center)
}

/** The coin credit popup's Collect button (LandingPageUiKt's showCollectButton), calling [onClick]. */
@Composable
fun CollectCoinsButton(onClick: Function0<*>) = showCollectButton { onClick() }
