// Stand-in for the Capturable library's controller and modifier node (the library is not served
// here): the node draws its content unchanged and keeps the controller its element hands it.
package nn

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class CaptureController

class CapturableModifierNode(controller: CaptureController) : Modifier.Node(), DrawModifierNode {
    val captureController = ControllerRef(controller)

    override fun ContentDrawScope.draw() = drawContent()

    /** The controller currently attached to the node. */
    class ControllerRef(current: CaptureController) {
        var current: CaptureController = current
            private set

        fun setController(newController: CaptureController) {
            current = newController
        }
    }
}
