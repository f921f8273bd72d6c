// Forwarding function: e0.m0_2(start, top, end, bottom) stands for
// androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom) in dp.
package e0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

fun m0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
