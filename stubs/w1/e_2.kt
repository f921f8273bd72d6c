// Forwarding class: w1.e_2.d stands for navigation-compose's NavHost(navController, startDestination,
// modifier, contentAlignment, route, enterTransition, exitTransition, builder) called with an
// explicit composer. The compiled call no longer carries its start route (its changed bits mark it
// static; it arrives null): the landing route "Home" stands for it, and the activity then follows
// its intent's route.
package w1

import androidx.compose.runtime.Composer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import g1.runComposable

object e_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(navController: Any, startDestination: String?, modifier: Any?, contentAlignment: Any?, route: String?,
          enterTransition: Any?, exitTransition: Any?, builder: Function1<*, *>, composer: Composer, changed: Int) {
        composer.runComposable {
            NavHost(navController as NavHostController, startDestination ?: "Home", route = route) {
                (builder as (NavGraphBuilder) -> Any?)(this)
            }
        }
    }
}
