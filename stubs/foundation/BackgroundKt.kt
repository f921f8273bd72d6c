// Forwarding class: foundation.BackgroundKt stands for androidx.compose.foundation.BackgroundKt (which
// Kotlin callers cannot name): background(brush, shape) and background(color, shape) (as
// androidx.compose.foundation.a).
package foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

object BackgroundKt {
    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int) = androidx.compose.foundation.a.a(modifier, brush, shape, mask)
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape?) = androidx.compose.foundation.a.b(modifier, color, shape)
}
