package webpage

/** Forwards to androidx.activity.result.ActivityResultLauncher (the web page's file chooser launcher). */
typealias FileChooserLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
