// Forwarding class: runtime.SlotMarkers stands for androidx.compose.runtime.Composer.Companion.Empty (as EMPTY).
package runtime

import androidx.compose.runtime.Composer

object SlotMarkers {
    @JvmField val EMPTY: Any = Composer.Empty
}
