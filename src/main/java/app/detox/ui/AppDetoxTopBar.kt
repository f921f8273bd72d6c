package app.detox.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.StringResources

/** The top bar of the app limit's remove-limit sheet (AppDetoxLambda's scaffold): its title. */
val appDetoxTopBar: @Composable () -> Unit = {
    Text(
        stringResource(StringResources.remove_limit_for_today),
        Modifier.fillMaxWidth().padding(16.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
    )
}
