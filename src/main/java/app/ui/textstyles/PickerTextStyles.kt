package app.ui.textstyles

import androidx.compose.ui.text.TextStyle

/**
 * A wheel picker's two text styles (written from PremiumScreenContentAppKinds kinds 0 and 9): the
 * faded [unselected] rows and the [selected] one.
 */
class PickerTextStyles(val unselected: TextStyle, val selected: TextStyle)
