// Forwarding name: z1.l0_2 stands for androidx.compose.ui.graphics.Shape (Kotlin callers only).
package z1

typealias l0_2 = androidx.compose.ui.graphics.Shape
