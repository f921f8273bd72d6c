// Stands for WorkManager's shared network-constraint state (internal statics of
// NetworkRequestConstraintController): its lock (b), its listeners (c), its network callback
// (a_3), the callback's current request (d) and whether it is registered (e).
package f7

import android.net.ConnectivityManager

object h_2 {
    @JvmField val b = Any()
    @JvmField val c: MutableList<Any?> = ArrayList()
    @JvmField val a_3 = object : ConnectivityManager.NetworkCallback() {}
    @JvmField var d: Any? = null
    @JvmField var e: Boolean = false
}
