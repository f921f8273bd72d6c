// Forwarding class: layout.BoxLayout stands for foundation-layout's Box: its measure policy
// (maybeCachedBoxMeasurePolicy) and the content-less Box(modifier).
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = e0.boxPolicy(alignment, propagateMinConstraints)
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = e0.boxPolicy(alignment, propagateMinConstraints)

    /** Box(modifier) */
    @JvmStatic fun box(changed: Int, composer: Composer, modifier: Modifier) = e0.m_2.a(changed, composer, modifier)
}
