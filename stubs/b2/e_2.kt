// Forwarding name: b2.e_2 stands for androidx.compose.ui.graphics.drawscope.DrawStyle.
package b2

typealias e_2 = androidx.compose.ui.graphics.drawscope.DrawStyle
