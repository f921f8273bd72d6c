// Forwarding class: layout.Arrangement stands for androidx.compose.foundation.layout.Arrangement
// under the callers' names (e: SpaceBetween).
package layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement

object Arrangement {
    @JvmField val Top: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val top: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val Start: RealArrangement.Horizontal = RealArrangement.Start
    @JvmField val start: RealArrangement.Horizontal = RealArrangement.Start
    @JvmField val Center: RealArrangement.HorizontalOrVertical = RealArrangement.Center
    @JvmField val center: RealArrangement.HorizontalOrVertical = RealArrangement.Center
    @JvmField val e: RealArrangement.HorizontalOrVertical = RealArrangement.SpaceBetween
}
