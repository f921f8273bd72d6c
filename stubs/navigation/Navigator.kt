// Forwarding name: navigation.Navigator stands for androidx.navigation.Navigator (of any destination).
package navigation

typealias Navigator = androidx.navigation.Navigator<*>
