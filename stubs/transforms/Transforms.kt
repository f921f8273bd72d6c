// Forwarding class: transforms.Transforms stands for androidx.compose.ui.draw.rotate under the name
// app.lambdas.ScreenContentLambdaAppKinds (kind 1, the lock options' arrow) calls.
package transforms

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

object Transforms {
    @JvmStatic fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
