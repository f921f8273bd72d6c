/*
 * Function2 that renders a captured Modifier, label and FontWeight as
 * LandingPageUiKt.primaryStyledText when kind is 0, or secondaryStyledText for any other kind.
 * Both branches pass the same arguments in the same order and derive the flag the same way.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.LandingPageUiKt;
import app.compose.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambdaM implements Function2 {
    public final Modifier state;
    public final String label;
    public final FontWeight style;
    public final int changed;
    public final int flags;
    /**
     * Set once in the constructor. Only 0 selects primaryStyledText, so 1, -1 and 5 all produce
     * the secondary style.
     */
    public final int kind;

    public SwitchLambdaM(Modifier state, String label, FontWeight style, int changed, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.label = label;
        this.style = style;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                Composer compose = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // changed | 1 forces bit 0 on before updateChangedFlags, so 2 becomes 3. flags
                // goes last, unaltered.
                int flag = ComposableFunctions.updateChangedFlags(this.changed | 1);
                LandingPageUiKt.primaryStyledText(this.state, this.label, this.style, compose, flag, this.flags);
                return Unit.INSTANCE;
            default:
                Composer compose2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int flag2 = ComposableFunctions.updateChangedFlags(this.changed | 1);
                LandingPageUiKt.secondaryStyledText(this.state, this.label, this.style, compose2, flag2, this.flags);
                return Unit.INSTANCE;
        }
    }
}
