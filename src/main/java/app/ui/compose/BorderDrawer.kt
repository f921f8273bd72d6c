/*
 * Draws the content and then, when cornerRadius is positive, paints two vertical gradient fades
 * over it. The top fade runs from the given color to transparent across the first cornerRadius dp.
 * The bottom fade runs from transparent to the color across the cornerRadius dp that end at
 * countState's value, read as a pixel position. countState therefore sets where the bottom fade
 * ends.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

class BorderDrawer(
    private val cornerRadius: Float,
    private val strokeWidth: Float,
    private val colorValue: Long,
    private val countState: MutableState<Int>
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawWithContent: ContentDrawScope) {
        drawWithContent.drawContent()
        // Fades the top and bottom edges over the drawn content
        if (cornerRadius.compareTo(0f) > 0) {
            // strokeWidth serves as the corner radius, in pixels, for both rectangles.
            val strokeSize = CornerRadius(strokeWidth, strokeWidth)

            // With no size given, each rectangle covers the whole draw area. Outside startY..endY
            // the gradient keeps its end colors, so only the edge bands show a fade. For example,
            // cornerRadius 16 at density 2 gives a 32 px band.
            drawWithContent.drawRoundRect(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(colorValue.toULong()),
                        Color.Transparent
                    ),
                    startY = 0f,
                    endY = with(drawWithContent) { cornerRadius.dp.toPx() },
                ),
                cornerRadius = strokeSize
            )

            drawWithContent.drawRoundRect(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        Color(colorValue.toULong())
                    ),
                    startY = countState.value - with(drawWithContent) { cornerRadius.dp.toPx() },
                    endY = countState.value.toFloat(),
                ),
                cornerRadius = strokeSize
            )
        }
    }
}
