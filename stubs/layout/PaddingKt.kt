// Forwarding class: layout.PaddingKt stands for androidx.compose.foundation.layout.PaddingKt (which
// Kotlin callers cannot name): padding in dp with the callers' default masks (as
// androidx.compose.foundation.layout.a).
package layout

import androidx.compose.foundation.layout.a
import androidx.compose.ui.Modifier

object PaddingKt {
    /** padding(all) */
    @JvmStatic fun padding(modifier: Modifier, all: Float) = a.j(modifier, all, all)

    /** padding(horizontal, vertical) */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = a.j(modifier, horizontal, vertical)

    /** padding(horizontal, vertical); bit 0 of [mask] leaves horizontal, bit 1 vertical at 0 */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = a.k(modifier, horizontal, vertical, mask)

    /** padding(start, top, end, bottom); bits 0-3 of [mask] leave each at 0 */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        a.m(modifier, start, top, end, bottom, mask)

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) = a.m(modifier, start, top, end, bottom, 0)
}
