package app.ui.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import org.syretec.galvebex.R

/** What a centred column shows while its content loads: a progress indicator (SettingsContentLambda.centeredColumnContent). */
@Composable
fun CenteredContent() {
    CircularProgressIndicator(color = colorResource(R.color.white))
}
