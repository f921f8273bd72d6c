// Stands for the parts of androidx.navigation's NavController that its saveState reads (internal):
// navController.state gives them; a copy of saveState (nav.DecayAnimation kind 12, which nothing
// creates) reads them. The controller keeps its real ones private, so these are empty.
package navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class NavControllerState(controller: NavController) {
    val backStackStates: Map<String, List<NavBackStackEntryStateHolder>> = emptyMap()
    val backQueue: List<NavBackStackEntry> = emptyList()
    val backStackMap: Map<Int, String?> = emptyMap()
    val navigatorProvider = controller.navigatorProvider

    /** A saved entry state of a back stack that was saved. */
    class NavBackStackEntryStateHolder {
        fun toBundle(): android.os.Bundle = android.os.Bundle()
    }
}

/** The saveState parts of this controller (see NavControllerState). */
val NavController.state: NavControllerState get() = NavControllerState(this)

/** Whether the controller handled a deep link (internal to the controller, so false here). */
val NavController.deepLinkHandledFlag: Boolean get() = false
