/*
 * Function2 that calls LandingPageUiKt.ColoredText with eight values captured in the constructor,
 * plus the Composer passed in and a derived flag. Unlike most of these wrappers, it builds its
 * flag from changedBits rather than from changed.
 */
package app.ui4;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.nav.AppTypography;
import app.ui.LandingPageUiKt;
import app.compose.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldLambdaO implements Function2 {
    public final Modifier state;
    public final String label;
    public final int width;
    public final int height;
    public final FontWeight style;
    public final AppTypography shape;
    /**
     * changed is forwarded to ColoredText as a plain argument before the Composer. It is not
     * passed through updateChangedFlags.
     */
    public final int changed;
    public final int changedBits;
    public final int flags;

    public FieldLambdaO(Modifier state, String label, int width, int height, FontWeight style, AppTypography shape, int changed, int changedBits, int flags) {
        this.state = state;
        this.label = label;
        this.width = width;
        this.height = height;
        this.style = style;
        this.shape = shape;
        this.changed = changed;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer compose = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // changedBits | 1 sets bit 0, so 6 becomes 7. flags is passed last, unaltered.
        int flag = ComposableFunctions.updateChangedFlags(this.changedBits | 1);
        LandingPageUiKt.ColoredText(this.state, this.label, this.width, this.height, this.style, this.shape, this.changed, compose, flag, this.flags);
        return Unit.INSTANCE;
    }
}
