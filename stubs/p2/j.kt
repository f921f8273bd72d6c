// Forwarding class: p2.j stands for ui's ContentScale.Companion, its scales in declaration order
// (a Crop, b Fit, c FillHeight, d FillWidth, e Inside, f None, g FillBounds).
package p2

import androidx.compose.ui.layout.ContentScale

object j {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val c: ContentScale = ContentScale.FillHeight
    @JvmField val d: ContentScale = ContentScale.FillWidth
    @JvmField val e: ContentScale = ContentScale.Inside
    @JvmField val f: ContentScale = ContentScale.None
    @JvmField val g: ContentScale = ContentScale.FillBounds
}
