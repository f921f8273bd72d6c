package hn

import androidx.compose.ui.graphics.Color

/** The peers chart's palette: the app's green for "me", grey for the peers. */
class a(@JvmField val colors: List<Color>) {
    companion object {
        @JvmField val a_3 = a(listOf(Color(0xFF01A661), Color(0xFF9D9D9D)))
    }
}
