package navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

/** rememberNavController under the onboarding host's name. */
@Composable
fun rememberNavigationController(): NavHostController = rememberNavController()
