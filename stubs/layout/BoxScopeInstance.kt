// Forwarding class: layout.BoxScopeInstance stands for foundation-layout's BoxScopeInstance (internal,
// so Kotlin callers cannot name it): INSTANCE.align(modifier, alignment) as
// androidx.compose.foundation.layout.b_2.
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class BoxScopeInstance private constructor() {
    fun align(modifier: Modifier, alignment: Alignment): Modifier =
        androidx.compose.foundation.layout.b_2.a.a(modifier, alignment)

    fun matchParentSize(modifier: Modifier): Modifier = androidx.compose.foundation.layout.b_2.a.b(modifier)

    companion object {
        @JvmField val INSTANCE = BoxScopeInstance()
    }
}
