package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screen.dimen.scaledDp

/** A horizontal gap of [size] scaled dp. */
@Composable
fun HorizontalSpacer(size: Int, modifier: Modifier) {
    Spacer(modifier.width(scaledDp(size)))
}
