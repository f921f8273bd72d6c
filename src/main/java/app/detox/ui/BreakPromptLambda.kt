/*
 * Draws a prompt asking whether the user wants a long break, as a composable instance selected by
 * an integer arity. Only arity 0 draws anything: a full-width column with a handle bar, the prompt
 * text and spacing below. Any other arity falls to the else branch and renders nothing. The
 * companion holds four shared instances for arities 0 to 3.
 */
package app.detox.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screen.dimen.scaledSp as scale
import app.screen.dimen.scaledSp as textScale
import app.resources.ColorResources
import app.resources.StringResources
import app.theme.latoFontFamily as AppFontFamily
import app.theme.AppTypography
import app.ui.components2.UiHelpers.TopHandleBar as PromptHeader

class BreakPromptLambda(private val arity: Int) {
    @Composable
    operator fun invoke() {
        when (arity) {
            0 -> {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.scale.dp)
                ) {
                    // Handle bar first, then 14 scaled units of space above the text.
                    PromptHeader()
                    Spacer(modifier = Modifier.height(14.scale.dp))
                    // White bold 16-unit text. It fills the width and is start-aligned, so it does
                    // not follow the column's centered alignment.
                    Text(
                        stringResource(StringResources.want_to_take_long_break),
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = AppTypography.h5.copy(
                            color = colorResource(ColorResources.white),
                            fontSize = 16.textScale.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Start
                        )
                    )
                    // Trailing 25 units of space close the column.
                    Spacer(modifier = Modifier.height(25.scale.dp))
                }
            }
            else -> Unit
        }
    }
    companion object {
        @JvmField val breakPrompt = BreakPromptLambda(0)
        @JvmField val deleteSessionPrompt = BreakPromptLambda(1)
        @JvmField val deleteSessionConfirm = BreakPromptLambda(2)
        @JvmField val restartPrompt = BreakPromptLambda(3)
    }
}
