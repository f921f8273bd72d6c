package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The glass-look card of the landing and detox rows, in the compiled form its callers use: the
 * outer [modifier] places it, [cardModifier] draws the card (background, border, click), and
 * [content] runs in the card's box scope. [blur] is the glass blur radius (0: none). Bit 1 of
 * default leaves out the modifier, bit 2 the card modifier.
 */
fun GlassLookContainer(
    modifier: Modifier?,
    cardModifier: Modifier?,
    blur: Float,
    content: Any?,
    composer: Composer?,
    changed: Int,
    default: Int,
) {
    val run: @Composable () -> Unit = {
        Box(if (default and 1 != 0 || modifier == null) Modifier else modifier) {
            Box(if (default and 2 != 0 || cardModifier == null) Modifier else cardModifier) {
                o1.d_2.invoke3(content, androidx.compose.foundation.layout.b_2.a, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (run as (Composer, Int) -> Unit).invoke(composer!!, 0)
}

/**
 * The glass-look card as a composable with trailing [content]: a translucent rounded card the
 * width of its parent, [content] in its box scope.
 */
@Composable
fun GlassLookContainer(modifier: Modifier = Modifier, content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) {
    val shape = androidx.compose.foundation.shape.RoundedCornerShape(app.screen.dimen.scaledDp(50))
    Box(
        modifier
            .fillMaxWidth()
            .background(androidx.compose.ui.graphics.Color.White.copy(alpha = 0.05f), shape)
            .padding(vertical = app.screen.dimen.scaledDp(14)),
        content = content,
    )
}

/**
 * The glass-look card with both modifiers, as a composable with trailing [content] (the form the
 * rating dialog calls): [modifier] places it, [cardModifier] draws the card, [content] runs in the
 * card's box scope.
 */
@Composable
fun GlassLookContainer(modifier: Modifier, cardModifier: Modifier, content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) {
    Box(modifier) {
        Box(cardModifier, content = content)
    }
}
