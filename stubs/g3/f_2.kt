// Forwarding class: g3.f_2 stands for androidx.compose.ui.text.font.FontFamily; it holds the real
// FontFamily (g3.m_2 is the one made from a list of fonts).
package g3

import androidx.compose.ui.text.font.FontFamily

open class f_2(@JvmField val family: FontFamily) : j()
