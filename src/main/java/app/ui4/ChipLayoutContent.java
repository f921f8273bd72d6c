/*
 * Draws a sized UiBase icon from a stored modifier: variant 0 calls verificationIcon and any other
 * variant calls instagramIcon. Both use the same size, changed and defaults handling.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.screens.UiBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipLayoutContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int size;
    public final int changed;
    public final int defaults;

    /**
     * Argument roles: i2 is the size, i3 the changed flags, i4 the defaults and i5 the variant.
     */
    public ChipLayoutContent(Modifier modifier2, int i2, int i3, int i4, int i5) {
        this.variant = i5;
        this.modifier = modifier2;
        this.size = i2;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fields are read into locals once. Both branches then pass changed, with bit 0 set,
        // through updateChangedFlags and pass defaults unchanged.
        int i2 = this.variant;
        Modifier modifier2 = this.modifier;
        int i3 = this.defaults;
        int i4 = this.changed;
        int i5 = this.size;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i2) {
            case 0:
                UiBase.verificationIcon(modifier2, i5, composer, ComposableFunctions.updateChangedFlags(i4 | 1), i3);
                return Unit.INSTANCE;
            default:
                UiBase.instagramIcon(modifier2, i5, composer, ComposableFunctions.updateChangedFlags(i4 | 1), i3);
                return Unit.INSTANCE;
        }
    }
}
