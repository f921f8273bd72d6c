// Forwarding name: saver.SaverScope stands for androidx.compose.runtime.saveable.SaverScope.
package saver

typealias SaverScope = androidx.compose.runtime.saveable.SaverScope
