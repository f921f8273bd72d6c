/*
 * Shows one of two duration composables, chosen by `kind`, and passes them the captured int, then
 * the key, then the composer.
 */
package app.chart;

import app.community.post.AppUtilsKt;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.registrar.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that passes one captured int on to a duration composable;
 * {@code kind} selects which one.
 */
public final class ScreenLambda implements Function2 {

    public final int kind;
    public final int value;

    /**
     * `statsOrdinal` is not stored, so only `value` reaches the composables.
     */
    public ScreenLambda(int value, int statsOrdinal, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                {
                    // The key comes from the constant 1 and not from any captured flags. It is
                    // passed before the composer, which is the reverse of the order the other
                    // lambdas here use.
                    int key = ComposableFunctions.updateChangedFlags(1);
                    AppUtilsKt.DurationLabel(value, key, $composer);
                    return Unit.INSTANCE;
                }

            // Any kind other than 0, negatives included, shows `DurationOptionsRow`.
            default:
                {
                    int key = ComposableFunctions.updateChangedFlags(1);
                    AppUiHelpers.DurationOptionsRow(value, key, $composer);
                    return Unit.INSTANCE;
                }
        }
    }
}
