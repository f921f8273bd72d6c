package app.ui.theme

import c3.q0_2

/**
 * The text styles of an endless picker list's labels (app.ui.compose.AppListItem): the first
 * visible item's label is drawn in [selectedStyle], the others in [defaultStyle].
 */
class ItemTextStyles(
    @JvmField val selectedStyle: q0_2,
    @JvmField val defaultStyle: q0_2,
)
