/*
 * Draws a 130 dp progress ring whose value comes from startMillisState and is written back through
 * the ring's sync callback.
 */
package app.detox.ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaleIntSize
import app.theme.latoFontFamily as latoFamily

@Composable
fun DetoxProgressCard(startMillisState: MutableState<Long>, isEnabled: Boolean) {
    val baseColor = Color.White
    // The faint style at 20% alpha and the bold full-white style are passed together to h0.a0_2.
    var type = TextStyle(color = baseColor.copy(alpha = 0.2f), fontSize = 20.scaleIntSize().sp, fontWeight = FontWeight.Medium, fontFamily = latoFamily)
    var type22 = TextStyle(color = baseColor, fontSize = 18.scaleIntSize().sp, fontWeight = FontWeight.Black, fontFamily = latoFamily)


    // sync stores each value the ring reports into startMillisState, and Compose then recomposes
    // with it. isEnabled is passed unchanged as isNotRunning.
    ProgressRingCircle(modifier = Modifier.height(130.dp), strokeWidth = 40f, null, h0.a0_2(type, type22), mo.b_2().s(1, startMillisState.value), isNotRunning = isEnabled, sync = {startMillisState.value = it})
}
