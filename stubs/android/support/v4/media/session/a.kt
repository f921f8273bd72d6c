// The app's compiled outline class under a library package name: p(navController) is the main
// navigation host, which the onboarding host shows once the onboarding is done.
package android.support.v4.media.session

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import org.syretec.galvebex.R

object a {
    /**
     * The main navigation host ("SignIn" and "Home", LambdaHandler variant 5) on [navController].
     * It joins here once LambdaHandler and the home screens compile (the start helper's
     * MainActivityContent holds the same host); until then it shows the app's name.
     */
    @JvmStatic
    @Composable
    fun p(navController: NavHostController) {
        Text(stringResource(R.string.app_name))
    }
}
