// Forwarding names: z1.s0_2 stands for androidx.compose.ui.graphics.SolidColor; z1.s0_2(color) is the
// SolidColor of a packed colour.
package z1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias s0_2 = SolidColor

fun s0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
