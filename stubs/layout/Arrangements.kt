// Forwarding class: layout.Arrangements stands for androidx.compose.foundation.layout.Arrangement
// under the many names the callers give its values (a row or column measure policy called with
// changed 6 or 54 was given a non-default arrangement; 0 or 48 left it at Start or Top).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    // Arrangement.Horizontal
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val horizontal: Arrangement.Horizontal = Arrangement.Start
    @JvmField val end: Arrangement.Horizontal = Arrangement.End
    @JvmField val END: Arrangement.Horizontal = Arrangement.End

    // Arrangement.Vertical
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top
    @JvmField val column: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val ColumnArrangement: Arrangement.Vertical = Arrangement.Top

    // both
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val starRow: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val chipRow: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val SPACE_EVENLY: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val rowArrangement: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val RowArrangement: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val headerArrangement: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** spacedBy(space) in dp */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
