// Stand-in for navigation's NavControllerImpl (internal to the library, its members private):
// the back-stack bookkeeping that NavController's own restore and pop callbacks reach. It keeps
// the saved back-stack ids by destination id (l) and adds an entry by navigating to its
// destination on the NavController it serves.
package app.init.providers

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class n_2(@JvmField val controller: NavController) {
    /** backStackMap: destination id to the id of its saved back stack. */
    @JvmField
    val l: MutableMap<Int, String?> = LinkedHashMap()

    /** What the pop callback reads before popping (nothing: the entry pops on the controller). */
    val currentCompositionLocalMap: Any? get() = null

    /** addEntryToBackStack(node, args, entry, restoredEntries) */
    fun a(destination: NavDestination, args: Bundle?, entry: NavBackStackEntry, restoredEntries: List<NavBackStackEntry>) {
        controller.navigate(destination.id, args)
    }
}
