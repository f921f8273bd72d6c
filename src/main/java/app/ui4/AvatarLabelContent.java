/*
 * Draws a labelled button with an optional icon resource. The five-argument constructor gives
 * variant 0, ComposeUtils.LightButton, and the four-argument one gives variant 1,
 * ComposeUtils.CoinButton.
 */
package app.ui4;

import app.components.ComposeUtils;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvatarLabelContent implements Function2 {
    public final int variant;
    public final String label;
    public final Integer iconRes;
    public final Function0 onClick;
    public final int flags;

    /**
     * i2 is ignored and i3 is kept as flags, which LightButton receives as its trailing argument.
     */
    public AvatarLabelContent(String str, Integer num, Function0 function0, int i2, int i3) {
        this.variant = 0;
        this.label = str;
        this.iconRes = num;
        this.onClick = function0;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 0 sends a fixed changed value of 1 and forwards flags separately.
                ComposeUtils.LightButton(this.label, this.iconRes, this.onClick, composer, ComposableFunctions.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 1 has no trailing argument, so flags, with bit 0 set, becomes the
                // changed value.
                ComposeUtils.CoinButton(this.label, this.iconRes, this.onClick, composer2, ComposableFunctions.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Here i2 is stored as flags.
     */
    public AvatarLabelContent(String str, Integer num, Function0 function0, int i2) {
        this.variant = 1;
        this.label = str;
        this.iconRes = num;
        this.onClick = function0;
        this.flags = i2;
    }
}
