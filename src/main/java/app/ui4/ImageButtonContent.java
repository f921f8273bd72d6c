/*
 * Replays one of two composables from stored ints and a label: variant 0 draws
 * LandingUiPartsKt.AvatarInitial and variant 1 draws AppUtilsKt.drawPeerStats. The two
 * constructors set the variant and take their parameters in different orders, so the same fields
 * carry different roles in each branch.
 */
package app.ui4;

import app.community.post.AppUtilsKt;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.ui.LandingPageUiKt;
import app.ui.LandingUiPartsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageButtonContent implements Function2 {
    public final int variant;
    public final String label;
    public final int primary;
    public final int secondary;
    public final int tertiary;

    /**
     * Sets variant 0; the three ints become primary, secondary and tertiary in that order.
     */
    public ImageButtonContent(String str, int i2, int i3, int i4) {
        this.variant = 0;
        this.label = str;
        this.primary = i2;
        this.secondary = i3;
        this.tertiary = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = this.label;
                int i2 = this.tertiary;
                int i3 = this.secondary;
                int i4 = this.primary;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Only primary reaches AvatarInitial as data. Secondary is used as the changed
                // flags, with bit 0 set; tertiary goes unused (AvatarInitial takes no defaults).
                LandingUiPartsKt.AvatarInitial(str, i4, composer, ComposableFunctions.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // drawPeerStats receives all three ints and the label as data, with a fixed
                // changed value of 1, so no caller flags are forwarded.
                AppUtilsKt.drawPeerStats(this.primary, this.secondary, this.tertiary, this.label, composer2, ComposableFunctions.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 1; the trailing i5 is not stored.
     */
    public ImageButtonContent(int i2, int i3, int i4, String str, int i5) {
        this.variant = 1;
        this.primary = i2;
        this.secondary = i3;
        this.tertiary = i4;
        this.label = str;
    }
}
