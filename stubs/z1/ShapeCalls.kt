// Forwarding call: Shape.a(size, layoutDirection, density) stands for Shape.createOutline (the
// size packed); callers import z1.a.
package z1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

fun Shape.a(size: Long, layoutDirection: LayoutDirection, density: Any): Outline =
    createOutline(Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), layoutDirection, density as Density)
