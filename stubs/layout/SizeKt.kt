// Forwarding class: layout.SizeKt stands for androidx.compose.foundation.layout.SizeKt (which Kotlin
// callers cannot name): fillMaxWidth, height and size in dp (as androidx.compose.foundation.layout.c_2).
package layout

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.Modifier

object SizeKt {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = c_2.c(modifier, fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float) = c_2.d(modifier, height)
    @JvmStatic fun size(modifier: Modifier, size: Float) = c_2.j(modifier, size)
}
