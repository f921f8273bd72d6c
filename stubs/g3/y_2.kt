// Forwarding class: g3.y_2 stands for androidx.compose.ui.text.font.Font; it holds the real Font.
package g3

import androidx.compose.ui.text.font.Font

class y_2(@JvmField val font: Font)
