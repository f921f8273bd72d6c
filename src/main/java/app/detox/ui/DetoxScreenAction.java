/*
 * Compose content lambda that forwards its seven captured values, in constructor order, plus the
 * Composer and flags from ComposableFunctions.changedFlags, to ActionRouter.routeDetoxScreen.
 */
package app.detox.ui;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import timepicker.PickerStyle;

import app.ui.ActionRouter;

import timepicker.PickerScrollState;

import time.Clock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetoxScreenAction implements Function2 {

    public final Modifier modifier;
    public final float width;
    public final PickerStyle padding;
    public final PickerScrollState scrollState;
    public final Clock clock;
    public final boolean enabled;
    public final Function1 onChange;

    /**
     * Every field is final, so each invocation passes the same modifier, style, scroll state,
     * clock and callback. Only state held inside those objects can differ between calls.
     */
    public DetoxScreenAction(
            Modifier modifier,
            float width,
            PickerStyle padding,
            PickerScrollState scrollState,
            Clock clock,
            boolean enabled,
            Function1 onChange,
            int extra
    ) {
        this.modifier = modifier;
        this.width = width;
        this.padding = padding;
        this.scrollState = scrollState;
        this.clock = clock;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The runtime must pass a Composer first and a boxed Integer second, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) o;
        int changed = ((Integer) o1).intValue();

        int bits = ComposableFunctions.changedFlags(439);
        ActionRouter.routeDetoxScreen(
                modifier,
                width,
                padding,
                scrollState,
                clock,
                enabled,
                onChange,
                composer,
                bits
        );

        return Unit.INSTANCE;
    }
}
