package bottombar

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screen.dimen.scaledDp

/** The long sentence screen's scaffold bottom bar: only the bottom margin below its content. */
val bottomBarContent: @Composable () -> Unit = {
    Spacer(Modifier.height(scaledDp(24)))
}
