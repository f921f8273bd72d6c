// Forwarding name: backpress.LifecycleHolder stands for androidx.activity.OnBackPressedDispatcher.
package backpress

typealias LifecycleHolder = androidx.activity.OnBackPressedDispatcher
