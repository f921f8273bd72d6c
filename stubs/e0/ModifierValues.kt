// Helpers of the modifier forwarders: materializeModifier, composed, clickable (an action that is a
// composed-modifier factory taking (Modifier, Composer, Int) is applied through composed), weight,
// and rounded backgrounds and borders with the corner size scaled to the screen.
package e0

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

internal fun materialize(composer: Any, modifier: Modifier): Modifier = (composer as Composer).materialize(modifier)

@Suppress("UNCHECKED_CAST")
internal fun composed(modifier: Modifier, factory: Any): Modifier = s1.a.a(modifier, factory as Function3<*, *, *, *>)

@Suppress("UNCHECKED_CAST")
internal fun clickable(modifier: Modifier, action: Any): Modifier = when (action) {
    is Function0<*> -> modifier.clickable(onClick = action as () -> Unit)
    else -> composed(modifier, action)
}

internal fun weight(modifier: Modifier, weight: Float): Modifier = a4.k_2.N(modifier, weight)

internal fun roundedBackground(corner: Int, modifier: Modifier, color: Long): Modifier = o3.a.E(corner, modifier, color)

internal fun roundedBorder(corner: Int, modifier: Modifier, width: Float, color: Long): Modifier = o3.a.F(corner, modifier, width, color)
