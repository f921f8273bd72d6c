// Stand-in for the Capturable library's controller and modifier node (the library is not served
// here). captureAsync asks for the composable's next drawing: the node, asked to draw again,
// records its content into a Picture, draws that Picture on screen and hands each waiting request
// the Picture turned into an ImageBitmap (the app's Picture.toBitmap). Where no frame comes (a host
// that draws only when asked), the node draws its view once itself for the waiting requests.
package nn

import android.graphics.Bitmap
import android.graphics.Picture
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import org.syretec.galvebex.utils.capturableUtils.toBitmap

class CaptureController {
    private val requests = mutableListOf<CompletableDeferred<ImageBitmap>>()

    /** The node the controller is attached to, asked to draw again when a capture is asked for. */
    internal var node: CapturableModifierNode? = null

    /** The composable's next drawing, as an ImageBitmap. */
    fun captureAsync(): Deferred<ImageBitmap> {
        val result = CompletableDeferred<ImageBitmap>()
        synchronized(requests) { requests.add(result) }
        node?.requestDraw()
        return result
    }

    internal fun hasRequests(): Boolean = synchronized(requests) { requests.isNotEmpty() }

    internal fun takeRequests(): List<CompletableDeferred<ImageBitmap>> =
        synchronized(requests) { requests.toList().also { requests.clear() } }
}

class CapturableModifierNode(controller: CaptureController) : Modifier.Node(), DrawModifierNode,
    CompositionLocalConsumerModifierNode {
    val captureController = ControllerRef(controller)

    /** Draws again; if no frame has served the requests by the next main-thread turn, draws the view. */
    internal fun requestDraw() {
        if (!isAttached) return
        invalidateDraw()
        val view = currentValueOf(LocalView)
        view.post {
            if (isAttached && captureController.current.hasRequests() && view.width > 0 && view.height > 0) {
                view.draw(android.graphics.Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
            }
        }
    }

    override fun onAttach() {
        captureController.current.node = this
    }

    override fun onDetach() {
        if (captureController.current.node === this) captureController.current.node = null
    }

    override fun ContentDrawScope.draw() {
        val waiting = captureController.current.takeRequests()
        if (waiting.isEmpty()) {
            drawContent()
            return
        }
        val content = this
        val picture = Picture()
        val recording = androidx.compose.ui.graphics.Canvas(picture.beginRecording(size.width.toInt(), size.height.toInt()))
        draw(this, layoutDirection, recording, size) { content.drawContent() }
        picture.endRecording()
        drawIntoCanvas { it.nativeCanvas.drawPicture(picture) }
        try {
            val image = picture.toBitmap().asImageBitmap()
            waiting.forEach { it.complete(image) }
        } catch (error: Throwable) {
            waiting.forEach { it.completeExceptionally(error) }
        }
    }

    /** The controller currently attached to the node. */
    inner class ControllerRef(current: CaptureController) {
        var current: CaptureController = current
            private set

        fun setController(newController: CaptureController) {
            if (current.node === this@CapturableModifierNode) current.node = null
            current = newController
            if (isAttached) newController.node = this@CapturableModifierNode
        }
    }
}
