// Forwarding name: z1.j stands for androidx.compose.ui.graphics.Path.
package z1

typealias j = androidx.compose.ui.graphics.Path
