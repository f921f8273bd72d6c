// Forwarding name: r2.j0_2 stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope; b()
// is its drawContent() (callers import r2.b).
package r2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias j0_2 = ContentDrawScope

/** drawContent() */
fun ContentDrawScope.b() = drawContent()
