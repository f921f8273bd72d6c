// Forwarding name: backstack.NavEntry stands for androidx.navigation.NavBackStackEntry.
package backstack

typealias NavEntry = androidx.navigation.NavBackStackEntry
