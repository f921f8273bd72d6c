/*
 * Platform EdgeEffect subclass that records display density when it is built and resets
 * pullDistance to zero before each pull, absorb and release is passed on to the superclass.
 */
package app.compose.util2;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffectWrapper extends EdgeEffect {
    public final float density;
    /**
     * Each overridden callback writes 0 here before calling super, so this class's own code never
     * leaves it non-zero.
     */
    public float pullDistance;

    public EdgeEffectWrapper(Context context) {
        super(context);
        // Density comes from the context's display metrics; multiplying by 1 leaves the value
        // unchanged.
        this.density = context.getResources().getDisplayMetrics().density * 1;
    }

    @Override
    public final void onAbsorb(int i) {
        this.pullDistance = 0.0f;
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f, float f2) {
        this.pullDistance = 0.0f;
        super.onPull(f, f2);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float f) {
        this.pullDistance = 0.0f;
        super.onPull(f);
    }
}
