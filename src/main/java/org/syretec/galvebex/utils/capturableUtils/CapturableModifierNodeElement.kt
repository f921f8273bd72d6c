package org.syretec.galvebex.utils.capturableUtils

import androidx.compose.ui.node.ModifierNodeElement
import nn.CapturableModifierNode
import nn.CaptureController

/**
 * As a data class, equality compares the controller, so Compose calls update only when a different
 * controller is passed.
 */
internal data class CapturableModifierNodeElement(
    private val controller: CaptureController
) : ModifierNodeElement<CapturableModifierNode>() {
    override fun create(): CapturableModifierNode {
        return CapturableModifierNode(controller)
    }

    /**
     * Passes the current controller to the existing node when the element is updated.
     */
    override fun update(node: CapturableModifierNode) {
        node.captureController.setController(controller)
    }
}
