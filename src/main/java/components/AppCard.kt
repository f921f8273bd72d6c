/*
 * Wraps a composable body in a rounded black box padded by 12 dp on each side. The caller chooses
 * only the corner size.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.syretec.galvebex.R

/** A full-width card on a black background with corners of [cornerRadius]. */
@Composable
fun AppCard(cornerRadius: Dp, content: @Composable () -> Unit) {
    // The background comes before the padding, so the black fill reaches the card's edge and the
    // 12 dp padding sits inside it.
    Box(
        Modifier.fillMaxWidth()
            .background(colorResource(R.color.black), RoundedCornerShape(cornerRadius))
            .padding(12.dp)
    ) { content() }
}
