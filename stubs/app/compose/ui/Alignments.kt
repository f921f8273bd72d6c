// Forwarding class: app.compose.ui.Alignments stands for androidx.compose.ui.Alignment.Companion
// under the many names the callers give its values. Which value each name stands for follows from
// where the callers use it: box content alignment, a column's horizontal or a row's vertical
// alignment (a measure policy called with changed 48 or 54 was given a non-default alignment).
package app.compose.ui

import androidx.compose.ui.Alignment

object Alignments {
    // Alignment (two-dimensional)
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val boxDefault: Alignment = Alignment.TopStart
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val BoxAlignment: Alignment = Alignment.TopStart
    @JvmField val contentAlignment: Alignment = Alignment.TopEnd
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    @JvmField val TopEnd: Alignment = Alignment.TopEnd
    @JvmField val TOP_END: Alignment = Alignment.TopEnd
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val boxAlign: Alignment = Alignment.Center
    @JvmField val cardAlignment: Alignment = Alignment.Center
    @JvmField val chipAlignment: Alignment = Alignment.Center
    @JvmField val imageAlignment: Alignment = Alignment.Center
    @JvmField val ButtonAlignment: Alignment = Alignment.BottomCenter

    // Alignment.Vertical (rows)
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val rowVertical: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val RowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val rowCenter: Alignment.Vertical = Alignment.CenterVertically

    // Alignment.Horizontal (columns)
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val columnStart: Alignment.Horizontal = Alignment.Start
    @JvmField val defaultCross: Alignment.Horizontal = Alignment.Start
    @JvmField val ColumnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val columnHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centeredHorizontal: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
}
