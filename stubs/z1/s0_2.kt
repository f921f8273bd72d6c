// Forwarding name: z1.s0_2(color) stands for androidx.compose.ui.graphics.SolidColor of a packed colour.
package z1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun s0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
