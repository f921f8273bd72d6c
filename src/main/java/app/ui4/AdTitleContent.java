/*
 * Stores a title, a FontWeight and a click action. When invoked with a composer, it draws
 * LandingPageUiKt.gradientTextButton for variant 0 or LandingPageUiKt.ClickableButton for any
 * other variant.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.text.font.FontWeight;
import app.ui.LandingPageUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdTitleContent implements Function2 {
    public final int variant;
    public final String title;
    public final FontWeight fontWeight;
    public final Function0 onClick;

    /**
     * i3 picks the variant; i2 is accepted but never stored.
     */
    public AdTitleContent(String str, FontWeight fontWeight, Function0 function0, int i2, int i3) {
        this.variant = i3;
        this.title = str;
        this.fontWeight = fontWeight;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The stored FontWeight is converted with toFontWeight at draw time. A fixed 3463
                // goes through updateChangedFlags in place of the caller's int, which is read and
                // dropped.
                LandingPageUiKt.gradientTextButton(this.title, this.fontWeight.toFontWeight(), this.onClick, composer, ComposableFunctions.updateChangedFlags(3463));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                LandingPageUiKt.ClickableButton(this.title, this.fontWeight.toFontWeight(), this.onClick, composer2, ComposableFunctions.updateChangedFlags(3463));
                return Unit.INSTANCE;
        }
    }
}
