@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Forwarding class: p3.a stands for androidx.compose.ui.unit.Constraints' members on the packed value
// (d hasBoundedWidth, g maxHeight, h maxWidth, j minWidth).
package p3

import androidx.compose.ui.unit.Constraints

object a {
    @JvmStatic fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
}
