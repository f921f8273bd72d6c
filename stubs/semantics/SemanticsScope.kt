// Forwarding name: semantics.SemanticsScope stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package semantics

typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
