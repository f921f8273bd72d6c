package app.animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

/** CallbackAction kind 2's drawing through Compose's own draw API, which Java can't call inline. */
object CallbackActionDraw {
    /**
     * Draws [image] with [colorFilter], moved right by [dx] and turned 45 degrees about the origin;
     * the transform ends with the draw.
     */
    @JvmStatic
    fun drawTurnedImage(scope: DrawScope, image: ImageBitmap, colorFilter: ColorFilter, dx: Float) {
        scope.withTransform({
            translate(dx, 0f)
            rotate(45f, Offset.Zero)
        }) {
            drawImage(image, colorFilter = colorFilter)
        }
    }
}
