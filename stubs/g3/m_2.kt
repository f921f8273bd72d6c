// Forwarding class: g3.m_2 stands for androidx.compose.ui.text.font.FontListFontFamily, the
// FontFamily made from a list of fonts.
package g3

import androidx.compose.ui.text.font.FontFamily

class m_2(family: FontFamily) : f_2(family)
