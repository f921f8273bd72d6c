@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Forwarding class: p3.b_2 stands for androidx.compose.ui.unit.Constraints.Companion as packed values
// (a: Constraints(min/max width, min/max height), h: the same for fixed sizes, l: the error for a
// size that cannot be stored).
package p3

import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic
    fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    @JvmStatic
    fun h(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = a(minWidth, maxWidth, minHeight, maxHeight)

    @JvmStatic
    fun l(size: Int): Int = throw IllegalArgumentException("Can't represent a size of $size in Constraints")
}
