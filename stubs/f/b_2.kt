// Forwarding name: f.b_2 stands for androidx.activity.result.ActivityResultLauncher, of any input (the
// web page's file-chooser launcher; Kotlin callers only).
package f

typealias b_2 = androidx.activity.result.ActivityResultLauncher<Any?>
