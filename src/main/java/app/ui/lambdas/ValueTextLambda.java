/*
 * Function2 that captures every argument of ValueTextKt.ValueText and replays the call with the
 * Composer passed to invoke. The constant 3121 and the stored $changedHigh each go through
 * g1.b_2.t to form the two change arguments, while $default is forwarded untouched as the last
 * argument.
 */
package app.ui.lambdas;

import app.components.ValueTextKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ValueTextLambda implements Function2 {

    public final String $text;
    public final MutableState $state;
    public final int $index;
    public final long $color;
    public final int $align;
    public final float $weight;
    public final long $fontSize;
    public final long $lineHeight;
    public final int $maxLines;
    public final long $background;
    public final long $tint;
    public final Modifier $modifier;
    public final int $changedHigh;
    public final int $default;

    /**
     * Fields mirror ValueText's parameter order and invoke forwards them positionally, so a change
     * to one side must be made on the other too.
     */
    public ValueTextLambda(String text, MutableState state, int index, long color, int align, float weight, long fontSize,
            long lineHeight, int maxLines, long background, long tint, Modifier modifier, int unusedFlags,
            int changedHigh, int defaultMask) {
        this.$text = text;
        this.$state = state;
        this.$index = index;
        this.$color = color;
        this.$align = align;
        this.$weight = weight;
        this.$fontSize = fontSize;
        this.$lineHeight = lineHeight;
        this.$maxLines = maxLines;
        this.$background = background;
        this.$tint = tint;
        this.$modifier = modifier;
        this.$changedHigh = changedHigh;
        this.$default = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Number) obj_2).intValue();
        // The first change value always comes from the constant 3121 and not from captured state,
        // so it is the same on every call.
        int $changed = g1.b_2.t(3121);
        int $changed1 = g1.b_2.t(this.$changedHigh);
        ValueTextKt.ValueText($text, $state, $index, $color, $align, $weight, $fontSize, $lineHeight, $maxLines,
                $background, $tint, $modifier, composer, $changed, $changed1, $default);
        return Unit.INSTANCE;
    }
}
