package launcher

/** Forwards to androidx.activity.result.ActivityResultLauncher, of any input (the code names it without a type argument). */
typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
