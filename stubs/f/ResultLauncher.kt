// Forwarding name: f.ResultLauncher stands for androidx.activity.result.ActivityResultLauncher
// (Kotlin callers only).
package f

typealias ResultLauncher<I> = androidx.activity.result.ActivityResultLauncher<I>
