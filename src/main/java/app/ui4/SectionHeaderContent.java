/*
 * Replays one of four LandingPageUiKt text composables from a stored modifier, text and androidx
 * FontWeight: variant 0 calls MarkupText, 1 whiteText, 2 headerText, and any other value
 * contentText.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionHeaderContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final FontWeight fontWeight;

    /**
     * The variant comes from the last argument; i2 is accepted but not stored.
     */
    public SectionHeaderContent(Modifier modifier2, String str, FontWeight fontWeight, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier2;
        this.text = str;
        this.fontWeight = fontWeight;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // No branch uses the caller's flags. The incoming int is read and dropped, and each branch
        // passes its own fixed value through updateChangedFlags.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // MarkupText and whiteText both get the fixed 7 and a trailing 0 as the defaults
                // argument.
                LandingPageUiKt.MarkupText(this.modifier, this.text, this.fontWeight, composer, ComposableFunctions.updateChangedFlags(7), 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                LandingPageUiKt.whiteText(this.modifier, this.text, this.fontWeight, composer2, ComposableFunctions.updateChangedFlags(7), 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // headerText and contentText take no defaults argument; they get 391 and 3463
                // respectively.
                LandingPageUiKt.headerText(this.modifier, this.text, this.fontWeight, composer3, ComposableFunctions.updateChangedFlags(391));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                LandingPageUiKt.contentText(this.modifier, this.text, this.fontWeight, composer4, ComposableFunctions.updateChangedFlags(3463));
                return Unit.INSTANCE;
        }
    }
}
