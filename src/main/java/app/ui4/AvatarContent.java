/*
 * Stores the arguments of ComposeUtils.PriceButton and, when invoked with a composer, calls it
 * with them, so the same button can be drawn again from the captured values.
 */
package app.ui4;

import app.components.ComposeUtils;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.drawing.FontWeightValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvatarContent implements Function2 {
    public final Modifier modifier;
    public final String name;
    public final Integer size;
    public final long backgroundColor;
    public final long textColor;
    public final float alpha;
    public final FontWeightValue textStyle;
    public final Function0 onClick;
    /**
     * changedBits and flags are composer bookkeeping, not button data: the first becomes the
     * changed value, and the second passes through as the last argument.
     */
    public final int changedBits;
    public final int flags;

    public AvatarContent(Modifier modifier, String name, Integer size, long backgroundColor, long textColor, float alpha, FontWeightValue textStyle, Function0 onClick, int changedBits, int flags) {
        this.modifier = modifier;
        this.name = name;
        this.size = size;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.alpha = alpha;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unlike most sibling classes, this invoke never reads its second argument. Only bit 0 is
        // added to changedBits before updateChangedFlags.
        ComposeUtils.PriceButton(this.modifier, this.name, this.size, this.backgroundColor, this.textColor, this.alpha, this.textStyle, this.onClick, (Composer) obj, ComposableFunctions.updateChangedFlags(this.changedBits | 1), this.flags);
        return Unit.INSTANCE;
    }
}
