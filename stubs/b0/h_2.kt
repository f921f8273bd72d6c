// Forwarding name: b0.h_2 stands for androidx.compose.foundation.text.KeyboardActions.
package b0

typealias h_2 = androidx.compose.foundation.text.KeyboardActions
