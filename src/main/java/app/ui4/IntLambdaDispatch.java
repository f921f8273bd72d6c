/*
 * Function2 that renders one of four LandingPageUiKt text composables from the same captured
 * Modifier, label, FontWeight and ints. kind picks the target: 0 is showStyledText, 1 is
 * MutedStyledText, 2 is renderLabel, and any other value is StyledText. Every branch builds its
 * flag the same way, from flags | 1 through updateChangedFlags, and passes changed untouched. The
 * two constructors store the same fields and differ only in the order of index and style.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.LandingPageUiKt;
import app.compose.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntLambdaDispatch implements Function2 {
    public final Modifier state;
    public final String label;
    public final FontWeight style;
    public final int index;
    public final int flags;
    public final int changed;

    /**
     * Set by whichever constructor is used and read only in the switch in invoke. Values other
     * than 0, 1 or 2, including negatives, reach the StyledText branch.
     */
    public final int kind;

    /**
     * Takes index before style; otherwise it matches the other constructor field for field.
     */
    public IntLambdaDispatch(Modifier state, String label, int index, FontWeight style, int flags, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.label = label;
        this.index = index;
        this.style = style;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Takes style before index. For the same values, both constructors leave the object in the
     * same state.
     */
    public IntLambdaDispatch(Modifier state, String label, FontWeight style, int index, int flags, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.label = label;
        this.style = style;
        this.index = index;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                Composer compose = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int flag = ComposableFunctions.updateChangedFlags(this.flags | 1);
                // Arguments are passed in reverse of field order: index, flag, changed, Composer,
                // style, label, state. With flags 4, the flag argument is updateChangedFlags(5).
                LandingPageUiKt.showStyledText(this.index, flag, this.changed, compose, this.style, this.label, this.state);
                return Unit.INSTANCE;
            case 1:
                Composer compose2 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int flag2 = ComposableFunctions.updateChangedFlags(this.flags | 1);
                LandingPageUiKt.MutedStyledText(this.index, flag2, this.changed, compose2, this.style, this.label, this.state);
                return Unit.INSTANCE;
            case 2:
                Composer compose3 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int flag3 = ComposableFunctions.updateChangedFlags(this.flags | 1);
                LandingPageUiKt.renderLabel(this.index, flag3, this.changed, compose3, this.style, this.label, this.state);
                return Unit.INSTANCE;
            default:
                Composer compose4 = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int flag4 = ComposableFunctions.updateChangedFlags(this.flags | 1);
                LandingPageUiKt.StyledText(this.index, flag4, this.changed, compose4, this.style, this.label, this.state);
                return Unit.INSTANCE;
        }
    }
}
