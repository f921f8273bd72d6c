// Forwarding class: app.text.FontWeight stands for androidx.compose.ui.text.font.FontWeight weights (as
// g3.t_2) under the callers' names: body text Normal, titles and page headers SemiBold.
package app.text

import g3.t_2

object FontWeight {
    @JvmField val bodyWeight: t_2 = t_2.t
    @JvmField val titleWeight: t_2 = t_2.v
    @JvmField val headerWeight: t_2 = t_2.v
}
