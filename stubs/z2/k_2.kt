// Forwarding name: z2.k_2 stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver (Kotlin callers only).
package z2

typealias k_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
