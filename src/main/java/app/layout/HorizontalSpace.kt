package app.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screen.dimen.scaledDp

/** A horizontal gap of [size] scaled dp. */
@Composable
fun HorizontalSpace(size: Int) {
    Spacer(Modifier.width(scaledDp(size)))
}
