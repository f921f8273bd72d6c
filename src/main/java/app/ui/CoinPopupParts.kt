package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.resources.DrawableResources
import components.CoinImage

/** The coin credit popup's header (app.ui3.CoinScreenLambda kind 0): the coin, centred. */
@Composable
fun CoinCreditHeader() {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CoinImage(0f)
    }
}

/** The round close icon at [size], at the end of its row, calling [onClick]. */
@Composable
fun CloseIconButton(size: Dp, onClick: Function0<*>) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        Image(
            painterResource(DrawableResources.ic_close_button), contentDescription = null,
            modifier = Modifier.size(size).clickable { onClick() },
        )
    }
}
