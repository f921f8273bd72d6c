// Forwarding name: f.g_2 stands for androidx.activity.result.ActivityResultRegistry.
package f

typealias g_2 = androidx.activity.result.ActivityResultRegistry
