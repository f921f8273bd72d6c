package app.timing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.schedule3.ScheduleBlockingSectionContent

/**
 * The schedule timing sheet (ScheduleBlockingSectionContent mode 1): its header, the drag handle,
 * the "Schedule timing" heading and [title] under it (the section's mode 0).
 */
@Composable
fun ScheduleTimingSheet(title: String) {
    Column(Modifier.fillMaxWidth()) {
        ScheduleBlockingSectionContent(title, 0).content()
    }
}
