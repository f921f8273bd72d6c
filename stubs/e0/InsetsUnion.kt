// Forwarding name: e0.w_2(first, second) stands for WindowInsets.union (foundation-layout).
package e0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union

fun w_2(first: WindowInsets, second: WindowInsets): WindowInsets = first.union(second)
