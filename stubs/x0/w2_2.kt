// Forwarding class: x0.w2_2 stands for androidx.compose.material.Shapes (small, medium, large).
package x0

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Shapes

class w2_2(small: CornerBasedShape, medium: CornerBasedShape, large: CornerBasedShape) {
    /** the real Shapes */
    @JvmField val shapes = Shapes(small, medium, large)
}
