// Forwarding name: s1.h_2 stands for androidx.compose.ui.Alignment (Kotlin callers only).
package s1

typealias h_2 = androidx.compose.ui.Alignment
