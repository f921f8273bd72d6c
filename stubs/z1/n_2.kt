// Forwarding name: z1.n_2 stands for androidx.compose.ui.graphics.ColorFilter; z1.n_2(color, mode)
// is BlendModeColorFilter of a packed colour and a blend-mode number (5 = SrcIn: ColorFilter.tint).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

typealias n_2 = ColorFilter

fun n_2(color: Long, blendMode: Int): ColorFilter = BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode))
