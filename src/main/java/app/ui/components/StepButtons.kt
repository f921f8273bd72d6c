package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.ColorResources
import app.resources.DrawableResources
import app.ui.screens.backIconButton

// The small controls of LandingPageContent's popup and header.

/** The back arrow (app.ui.screens.backIconButton with [padding]). */
@Composable
fun BackButton(padding: Float, onClick: Function0<*>) = backIconButton(padding, onClick)

/** The info icon; a tap runs [onClick]. */
@Composable
fun InfoButton(onClick: () -> Unit) {
    Icon(painterResource(DrawableResources.info_icon), null, Modifier.size(24.dp).clickable { onClick() }, tint = Color.White)
}

/** Two dots of a two-step guide, the one of the current step ([state]: 1 or 2) filled. */
@Composable
fun StepIndicator(state: MutableState<Int>) {
    Row {
        for (step in 1..2) {
            val color = if (state.value == step) colorResource(ColorResources.color_01A661) else Color.White.copy(alpha = 0.3f)
            Spacer(Modifier.size(8.dp).background(color, CircleShape))
            if (step == 1) Spacer(Modifier.width(6.dp))
        }
    }
}
