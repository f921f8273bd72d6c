package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import org.syretec.galvebex.R

/** Small containers. */
object Containers {
    /**
     * [content] centred in a box with corners of [cornerRadius] dp on a faint white (8%) ground, as the
     * schedule card's trailing icon box has it.
     */
    @Composable
    fun RoundedBox(modifier: Modifier, cornerRadius: Float, content: @Composable () -> Unit) {
        Box(
            modifier.background(colorResource(R.color.white).copy(alpha = 0.08f), RoundedCornerShape(cornerRadius.dp)),
            contentAlignment = Alignment.Center,
        ) { content() }
    }
}
