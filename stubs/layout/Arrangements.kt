// Forwarding class: layout.Arrangements stands for Arrangement.Start and Arrangement.End.
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val end: Arrangement.Horizontal = Arrangement.End
}
