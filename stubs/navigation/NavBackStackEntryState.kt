// Stands for androidx.navigation's NavBackStackEntryState (internal): the saved form of a back
// stack entry (its id, destination id and arguments) as a Bundle.
package navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

class NavBackStackEntryState(private val entry: NavBackStackEntry) {
    fun toBundle(): Bundle = Bundle().apply {
        putString("nav-entry-state:id", entry.id)
        putInt("nav-entry-state:destination-id", entry.destination.id)
        putBundle("nav-entry-state:args", entry.arguments)
    }
}
