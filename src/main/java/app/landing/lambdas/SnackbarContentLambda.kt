/*
 * Singleton composable lambda that passes snackbar data straight to SnackbarContent, so one
 * stateless instance can be reused everywhere.
 */
package app.landing.lambdas

import androidx.compose.runtime.Composable
import app.community.post.SnackbarContent
import androidx.compose.material3.SnackbarData

object SnackbarContentLambda : @Composable (SnackbarData) -> Unit {
    @Composable
    override fun invoke(snackbarData: SnackbarData) {
        SnackbarContent(snackbarData)
    }
}
