// Forwarding class: input.VisualTransformations stands for
// androidx.compose.ui.text.input.VisualTransformation.Companion (none = None).
package input

import androidx.compose.ui.text.input.VisualTransformation

object VisualTransformations {
    @JvmField val none: VisualTransformation = VisualTransformation.None
}
