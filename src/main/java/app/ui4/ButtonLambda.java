/*
 * Function2 that redraws LandingPageUiKt.labeledButton from arguments captured when it was built,
 * whenever it is called with a Composer and an Integer. All eight fields are set once in the
 * constructor and forwarded unchanged, except changed, which has its low bit set and is passed
 * through ComposableFunctions.updateChangedFlags first.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.ui.LandingPageUiKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final boolean enabled;
    public final int count;
    public final FontWeight style;
    public final float elevation;
    public final Function0 onClick;
    /**
     * changed feeds the flag computation in invoke. changedBits is passed to labeledButton
     * untouched, as its final argument.
     */
    public final int changed;
    public final int changedBits;

    public ButtonLambda(String text, boolean enabled, int count, FontWeight style, float elevation, Function0 onClick, int changed, int changedBits) {
        this.text = text;
        this.enabled = enabled;
        this.count = count;
        this.style = style;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Unit invoke(Composer composerValue, Integer changedValue) {
        Composer compose = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // OR-ing with 1 sets the lowest bit. A stored changed of 4 becomes 5 before
        // updateChangedFlags sees it, and a stored 5 stays 5.
        int flag = ComposableFunctions.updateChangedFlags(this.changed | 1);
        LandingPageUiKt.labeledButton(this.text, this.enabled, this.count, this.style, this.elevation, this.onClick, compose, flag, this.changedBits);
        return Unit.INSTANCE;
    }
}
