// Forwarding class: e0.h_2 stands for androidx.compose.foundation.layout.Arrangement (which field
// is which follows from the layouts that the callers hand them to).
package e0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object h_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** spacedBy(space) */
    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
