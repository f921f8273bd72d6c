/*
 * When kind is 2 and it is used as a draw callback, draws a node's content and then an image over
 * it. The image, the color filter and a float fixed at construction are passed on to
 * CallbackActionDraw.drawTurnedImage. Any other kind throws IllegalStateException.
 */
package app.animation;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CallbackAction implements Function1 {
    public final int kind;
    public final float threshold;
    public final Object target;
    public final Object wrapper;

    /**
     * n is stored in threshold and handed to the draw call unchanged. target and wrapper are cast
     * to ImageBitmap and ColorFilter only when invoked, so a wrong type fails there with
     * ClassCastException, not here.
     */
    public CallbackAction(final float n, final Object target, final Object wrapper, final int kind) {
        this.kind = kind;
        this.threshold = n;
        this.target = target;
        this.wrapper = wrapper;
    }

    @Override
    public Object invoke(final Object o) {
        final int kind = this.kind;
        final float threshold = this.threshold;
        final Object wrapper = this.wrapper;
        final Object target = this.target;
        switch (kind) {
            case 2: {
                final float threshold2 = this.threshold;
                final androidx.compose.ui.graphics.ImageBitmap drawItem = (androidx.compose.ui.graphics.ImageBitmap)target;
                final androidx.compose.ui.graphics.ColorFilter drawStyle = (androidx.compose.ui.graphics.ColorFilter)wrapper;
                final androidx.compose.ui.graphics.drawscope.ContentDrawScope drawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope)o;
                // The content is drawn first so the turned image is painted on top of it.
                drawScope.drawContent();
                // The transform is restored after the draw, so the translate and the 45-degree
                // rotation never outlast this draw, even if drawing throws.
                CallbackActionDraw.drawTurnedImage(drawScope, drawItem, drawStyle, threshold2);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CallbackAction kind " + kind + ": its body stands in CallbackActionLibraryCopies");
        }
    }
}
