package app.images

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledSp

/** A schedule's image: its emoji (ScheduleBlockingData.image), drawn as text. */
@Composable
fun ScheduleImage(image: String) {
    Text(text = image, fontSize = scaledSp(24).sp)
}
