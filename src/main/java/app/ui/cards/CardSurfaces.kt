package app.ui.cards

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import g1.runComposable

object AppHelpers {
    /**
     * A card around [content] (a composable lambda), with the caller's composer; bits of [default]
     * leave modifier (1), shape (2), elevation (4) and colour (8) at the card's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CardSurface(modifier: Modifier?, shape: Shape?, elevation: Float, color: Long, content: Any, composer: Composer, changed: Int, default: Int) =
        composer.runComposable {
            Card(
                modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                shape = if (default and 2 != 0 || shape == null) RoundedCornerShape(10.dp) else shape,
                backgroundColor = if (default and 8 != 0) Color.Transparent else Color(color.toULong()),
                elevation = if (default and 4 != 0) 0.dp else elevation.dp,
                content = content as @androidx.compose.runtime.Composable () -> Unit,
            )
        }
}
