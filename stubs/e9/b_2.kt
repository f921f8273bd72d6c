package e9

/** Forwards to com.google.accompanist.permissions.PermissionState. */
typealias b_2 = com.google.accompanist.permissions.PermissionState
