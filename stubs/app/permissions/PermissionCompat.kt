// Forwarding name: app.permissions.PermissionCompat stands for androidx.core's ContextCompat
// permission helpers.
package app.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** The app's not-exported dynamic receiver permission, as ContextCompat (package-private there) builds and checks it. */
    @JvmStatic
    fun obtainAndCheckReceiverPermission(context: Context): String {
        val permission = context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            throw RuntimeException("Permission $permission is required by your application to receive broadcasts, please add it to your manifest")
        }
        return permission
    }
}
