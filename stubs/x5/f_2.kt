// Forwarding class: x5.f_2 stands for navigation's NavBackStackEntryState (internal there), made from
// a saved entry's bundle; state is the library's own object.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x5

import android.os.Bundle

class f_2(bundle: Bundle) {
    @JvmField
    val state: Any = androidx.navigation.NavBackStackEntryState(bundle)
}
