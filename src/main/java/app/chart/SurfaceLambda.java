/*
 * Shows `GradientSurface` with the five captured values, in the same order the constructor takes
 * them, followed by the composer.
 */
package app.chart;

import app.community.post.AppUtilsKt;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that passes its captured values on to
 * {@code GradientSurface}.
 */
public final class SurfaceLambda implements Function2 {

    public final long color;
    public final float elevation;
    public final long padding;
    public final androidx.compose.ui.graphics.Brush shape;
    public final float width;

    /**
     * The last int is ignored. The parameter order here, not the field order, is the order
     * `GradientSurface` receives.
     */
    public SurfaceLambda(float width, long color, androidx.compose.ui.graphics.Brush shape, float elevation, long padding, int privateByteCodeVersion) {
        this.width = width;
        this.color = color;
        this.shape = shape;
        this.elevation = elevation;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        // The fixed value 3073 always goes through `updateChangedFlags`, so every invocation sends
        // the same key.
        int key = ComposableFunctions.updateChangedFlags(3073);
        AppUtilsKt.GradientSurface(width, color, shape, elevation, padding, $composer, key);
        return Unit.INSTANCE;
    }
}
