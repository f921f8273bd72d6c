// Forwarding name: z1.p_2 stands for androidx.compose.ui.graphics.Brush.
package z1

typealias p_2 = androidx.compose.ui.graphics.Brush
