// Forwarding name: b2.d_2 stands for androidx.compose.ui.graphics.drawscope.DrawScope.
package b2

typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
