package app.compose

/** Forwards to androidx.activity.compose.ManagedActivityResultLauncher (the launcher the screens keep under this name). */
typealias ScaffoldState = androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>
