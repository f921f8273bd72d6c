package signinui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.dimen.ScreenScale
import app.ui.screens.UiBase

internal object PaddedPageContent {
    @Composable
    operator fun invoke(paddingValue: PaddingValues) {
        // The given padding is applied first, so the scaled 70-unit gap and the background sit
        // inside it rather than under it.
        Column(modifier = Modifier.fillMaxSize().padding(paddingValue)) {
            Spacer(modifier = Modifier.fillMaxWidth(1f).height(ScreenScale.scaleInt(70).dp))
            UiBase.signInBackground()
        }
    }
}
