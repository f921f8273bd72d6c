// Stand-in for a platform compat helper (internal): n hands a value to a view on API 34 and above;
// the stand-in leaves the view as it is.
package bk

import android.view.View

object a {
    @JvmStatic
    fun n(value: Any?, view: View) {}
}
