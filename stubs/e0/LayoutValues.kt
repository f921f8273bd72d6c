// Helpers of the layout forwarders: the arrangement and alignment values that compiled callers hand
// to a row, column or box measure policy, taken as the kind that layout needs (a horizontal value
// given to a column's vertical slot stands for its counterpart: Start for Top, End for Bottom);
// the policies themselves are the runtime's, through e0.q0_2, e0.p_2 and e0.m_2.
package e0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.MeasurePolicy

internal fun horizontalArrangement(value: Any?): Arrangement.Horizontal = when (value) {
    is Arrangement.Horizontal -> value
    Arrangement.Bottom -> Arrangement.End
    else -> Arrangement.Start
}

internal fun verticalArrangement(value: Any?): Arrangement.Vertical = when (value) {
    is Arrangement.Vertical -> value
    Arrangement.End -> Arrangement.Bottom
    else -> Arrangement.Top
}

internal fun verticalAlignment(value: Any?): Alignment.Vertical = when (value) {
    is Alignment.Vertical -> value
    is BiasAlignment -> BiasAlignment.Vertical(value.verticalBias)
    is BiasAlignment.Horizontal -> BiasAlignment.Vertical(value.bias)
    else -> Alignment.Top
}

internal fun horizontalAlignment(value: Any?): Alignment.Horizontal = when (value) {
    is Alignment.Horizontal -> value
    is BiasAlignment -> BiasAlignment.Horizontal(value.horizontalBias)
    is BiasAlignment.Vertical -> BiasAlignment.Horizontal(value.bias)
    else -> Alignment.Start
}

internal fun boxAlignment(value: Any?): Alignment = when (value) {
    is Alignment -> value
    is BiasAlignment.Horizontal -> BiasAlignment(value.bias, -1f)
    is BiasAlignment.Vertical -> BiasAlignment(-1f, value.bias)
    else -> Alignment.TopStart
}

/** rowMeasurePolicy(arrangement, alignment) */
internal fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int): MeasurePolicy =
    q0_2.a(horizontalArrangement(arrangement), verticalAlignment(alignment), composer as Composer, changed)

/** columnMeasurePolicy(arrangement, alignment) */
internal fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Any, changed: Int): MeasurePolicy =
    p_2.a(verticalArrangement(arrangement), horizontalAlignment(alignment), composer as Composer, changed)

/** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
internal fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): MeasurePolicy =
    m_2.d(boxAlignment(alignment), propagateMinConstraints)

/** Spacer(modifier) */
internal fun spacer(composer: Any, modifier: androidx.compose.ui.Modifier) = c_2.a(composer as Composer, modifier)

/** Spacer(modifier.height(size scaled to the screen)), as g1.d1_2.y */
internal fun verticalSpacer(size: Int, modifier: androidx.compose.ui.Modifier, composer: Any) = g1.d1_2.y(size, modifier, composer as Composer)

/** Spacer(modifier.width(size scaled to the screen)) */
internal fun horizontalSpacer(size: Int, modifier: androidx.compose.ui.Modifier, composer: Any) =
    c_2.a(composer as Composer, androidx.compose.foundation.layout.c_2.m(modifier, app.screen.dimen.ScreenScale.scaleInt(size)))
