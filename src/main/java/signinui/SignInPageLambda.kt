package signinui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screen.dimen.ScreenScale
import app.ui.components.SignInFooter

/**
 * Composable content picked by kind; the private constructor makes the two companion instances the
 * only ones.
 */
internal class SignInPageLambda private constructor(private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 draws nothing.
            0 -> {}
            else -> Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        start = ScreenScale.scaleInt(20).dp,
                        top = ScreenScale.scaleInt(20).dp,
                        end = ScreenScale.scaleInt(20).dp,
                        bottom = ScreenScale.scaleInt(44).dp
                    )
            ) {
                // Scaled gap above the footer, on top of the scaled 20/44 padding around the
                // column.
                Spacer(modifier = Modifier.size(ScreenScale.scaleInt(31).dp))
                SignInFooter()
            }
        }
    }

    companion object {
        val placeholderContent = SignInPageLambda(0)
        val pageContent = SignInPageLambda(1)
    }
}
