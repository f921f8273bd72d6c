/*
 * Re-invokes one of two time-picker composables. Both get the same six captured arguments in the
 * same order: modifier, size, picker style, scroll state, clock settings and change callback, plus
 * the Composer taken from invoke's first argument.
 */
package app.ui.composables;

import app.analytics.AppHelpers;
import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import timepicker.PickerStyle;
import time.Clock;
import app.links.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import timepicker.PickerScrollState;

public final class LayoutRenderer implements Function2 {
    public final Modifier $modifier;
    public final Function1 $onChange;
    /**
     * Holds the constructor's layout argument, a PickerStyle, which is passed third to either
     * composable.
     */
    public final PickerStyle $padding;
    public final Clock $settings;
    public final float $size;
    /**
     * Holds the constructor's rowState scroll state, which is passed fourth to either composable.
     */
    public final PickerScrollState $style;
    // Selects which time picker composable this instance renders.
    public final int kind;

    public LayoutRenderer(Modifier modifier, float size, PickerStyle layout, PickerScrollState rowState, Clock settings, Function1 onChange, int extra, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$size = size;
        this.$padding = layout;
        this.$style = rowState;
        this.$settings = settings;
        this.$onChange = onChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kind 0 renders TimePickerWheels with the flag constant 439. Any other kind falls through
        // to TimePickerContent with 391.
        switch (this.kind) {
            case 0: {
                int flags = ComposableFunctions.updateChangedFlags(439);
                AppUtils.TimePickerWheels(this.$modifier, this.$size, this.$padding, this.$style, this.$settings, this.$onChange, (Composer)composer, flags);
                return Unit.INSTANCE;
            }
            default: 
        }
        int flags = ComposableFunctions.updateChangedFlags(391);
        AppHelpers.TimePickerContent(this.$modifier, this.$size, this.$padding, this.$style, this.$settings, this.$onChange, (Composer)composer, flags);
        return Unit.INSTANCE;
    }
}
