package e9

/** Forwards to com.google.accompanist.permissions.PermissionStatus.Denied. */
typealias c_2 = com.google.accompanist.permissions.PermissionStatus.Denied
