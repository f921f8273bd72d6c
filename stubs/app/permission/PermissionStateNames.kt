// Forwarding names in app.permission for accompanist-permissions, as ContactsPermission (a compiled
// permission state for READ_CONTACTS) reads them: PermissionStatus and its Granted/Denied forms, and
// the state's interface (status read through getStatus()).
package app.permission

typealias PermissionStatus = com.google.accompanist.permissions.PermissionStatus

/** PermissionStatus.Denied(shouldShowRationale). */
typealias CommunityEvent = com.google.accompanist.permissions.PermissionStatus.Denied

/** PermissionStatus.Granted, read as Granted.INSTANCE. */
class Granted private constructor() {
    companion object {
        @JvmField
        val INSTANCE: PermissionStatus = com.google.accompanist.permissions.PermissionStatus.Granted
    }
}

/** A permission's state: its current status and the request that asks for it. */
interface CommunityState {
    fun requestPermission()

    fun getStatus(): PermissionStatus
}
