package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import components.LocalHighlightStyle
import components.drawHighlight

/** Clickable without an indication whose action depends on [enabled]. */
fun Modifier.highlightClickable(enabled: Boolean, onClick: () -> Unit): Modifier =
    composed {
        clickable(
            remember {
                MutableInteractionSource()
            },
            null,
        ) {
            // The clickable itself stays enabled, so taps are still consumed when enabled is
            // false; only onClick is skipped.
            if (enabled) onClick()
        }
    }

/** Draws the highlight using the color of the current highlight style. */
fun Modifier.highlight(onClick: () -> Unit, enabled: Boolean): Modifier =
    composed {
        // Read during composition, since drawBehind runs at draw time, outside composition.
        val color = LocalHighlightStyle.current.color
        drawBehind {
            drawHighlight(color, onClick, enabled)
        }
    }
