package d

/** Forwards to androidx.activity.compose.ManagedActivityResultLauncher, of any input and output (the code names it without type arguments). */
typealias h_2 = androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>
