/*
 * Replays PagerButtonsKt.NextPageButton with a stored enabled flag, an alpha and two actions each
 * time the composer invokes it.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.pager.PagerButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final float alpha;
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * function0 becomes the primary action and function02 the secondary; i2 and i3 are the changed
     * and defaults words.
     */
    public ToggleContent(boolean z, float f2, Function0 function0, Function0 function02, int i2, int i3) {
        this.enabled = z;
        this.alpha = f2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on changed before updateChangedFlags, and defaults go through as stored.
        int t = ComposableFunctions.updateChangedFlags(this.changed | 1);
        PagerButtonsKt.NextPageButton(this.enabled, this.alpha, this.primaryAction, this.secondaryAction, composer, t, this.defaults);
        return Unit.INSTANCE;
    }
}
