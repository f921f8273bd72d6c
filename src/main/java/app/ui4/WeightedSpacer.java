/*
 * Replays UiBase.sizedIconImage with a stored icon resource and size when the composer invokes it.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.ui.screens.UiBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedSpacer implements Function2 {
    public final int iconRes;
    public final float size;
    public final int changed;
    public final int defaults;

    /**
     * Takes the size first and the icon resource second, the reverse of the order used in the call
     * in invoke.
     */
    public WeightedSpacer(float f2, int i2, int i3, int i4) {
        this.iconRes = i2;
        this.size = f2;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // changed gets bit 0 set, and the second invoke argument is never read.
        UiBase.sizedIconImage(this.iconRes, this.size, (Composer) obj, ComposableFunctions.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
