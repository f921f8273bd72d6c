/*
 * Re-invokes one of several button composables that take a label and a click callback. The
 * constructor stores the label, the callback and a kind. invoke casts its first argument to
 * Composer, dispatches on kind to exactly one composable call, and returns Unit.INSTANCE, so an
 * instance fits wherever a Function2 over a Composer is expected.
 */
package app.ui.composables;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.options.OptionComposables;
import no.AppHelpers;
import app.ui.LandingPageUiKt;
import app.ui.screens.UiBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonActionHandler implements Function2 {
    public final String $label;
    public final Function0 $onClick;
    // Selects which button composable this instance renders.
    public final int kind;

    public ButtonActionHandler(int extra, int kind, String label, Function0 onClick) {
        this.kind = kind;
        this.$label = label;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result = Unit.INSTANCE;
        // Kinds 1 to 8 each have their own branch. Kind 0 has an empty case and falls out of the
        // switch to TopBar below. The default label catches every kind outside 0–8, such as 9 or
        // -1, and routes it to nameEditRow; placing default first does not change which case
        // matches.
        switch (this.kind) {
            default: {
                int flags = ComposableFunctions.updateChangedFlags(1);
                UiBase.nameEditRow(this.$label, this.$onClick, (Composer)composer, flags);
                return result;
            }
            case 8: {
                int flags = ComposableFunctions.updateChangedFlags(1);
                LandingPageUiKt.TextButton(this.$label, this.$onClick, (Composer)composer, flags);
                return result;
            }
            case 7: {
                // Kinds 7 and 6 pass the fixed value 0x31 to updateChangedFlags, while every other
                // branch passes 1.
                int flags = ComposableFunctions.updateChangedFlags(0x31);
                LandingPageUiKt.ClickableLabelButton(this.$label, this.$onClick, (Composer)composer, flags);
                return result;
            }
            case 6: {
                int flags = ComposableFunctions.updateChangedFlags(0x31);
                buttons.ActionButtons.HoldToStopButton(this.$label, this.$onClick, (Composer)composer, flags);
                return result;
            }
            case 5: {
                int flags = ComposableFunctions.updateChangedFlags(1);
                // whiteTextButton takes two extra int arguments, fixed here at 0 before the
                // callback and 2 after the flags.
                LandingPageUiKt.whiteTextButton(this.$label, 0, this.$onClick, (Composer)composer, flags, 2);
                return result;
            }
            case 4: {
                int flags = ComposableFunctions.updateChangedFlags(1);
                AppHelpers.TextButtonRow(this.$label, this.$onClick, (Composer)composer, flags);
                return result;
            }
            case 3: {
                int flags = ComposableFunctions.updateChangedFlags(1);
                AppHelpers.ScreenTimeLimitSection(this.$label, this.$onClick, (Composer)composer, flags);
                return result;
            }
            case 2: {
                int flags = ComposableFunctions.updateChangedFlags(1);
                OptionComposables.ActionButton(this.$label, this.$onClick, (Composer)composer, flags);
                return result;
            }
            case 1: {
                int flags = ComposableFunctions.updateChangedFlags(1);
                LandingPageUiKt.IconTitleButton(this.$label, this.$onClick, (Composer)composer, flags);
                return result;
            }
            case 0: 
        }
        int flags = ComposableFunctions.updateChangedFlags(1);
        LandingPageUiKt.TopBar(this.$label, this.$onClick, (Composer)composer, flags);
        return result;
    }
}
