// Forwarding name: r2.j0_2 stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope.
package r2

typealias j0_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
