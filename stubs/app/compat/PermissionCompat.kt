// Forwarding name: app.compat.PermissionCompat stands for accompanist's shouldShowRationale, which
// asks androidx.core's ActivityCompat.
package app.compat

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionCompat {
    @JvmStatic
    fun shouldShowRationale(permission: String, activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
