package e9

import com.google.accompanist.permissions.PermissionStatus

/** Forwards to com.google.accompanist.permissions.PermissionStatus.Granted: a is the object. */
object d_2 {
    @JvmField
    val a: PermissionStatus = PermissionStatus.Granted
}
