/*
 * Adapts two composable calls taking an int and a String to Function2. The text-first constructor
 * sets kind 0, which calls CoinCountRow with flags from changedFlags(49). The count-first
 * constructor sets kind 1, which calls otpDigitBox with flags from changedFlags(1).
 */
package app.lambdas;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import app.registrar.AppUiHelpers;
import app.ui.screens.UiBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringCallLambda implements Function2 {
    public final int kind;
    public final String text;
    public final int count;

    public StringCallLambda(String text, int count, int changed) {
        kind = 0;
        this.text = text;
        this.count = count;
    }

    public StringCallLambda(int count, String text, int changed) {
        kind = 1;
        this.count = count;
        this.text = text;
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(49);
                AppUiHelpers.CoinCountRow(count, $changed, $composer, text);
                return Unit.INSTANCE;
            }
            // Reached by kind 1, the only other value a constructor sets.
            default: {
                Composer $composer = (Composer) p1;
                int $changed = ComposableFunctions.changedFlags(1);
                UiBase.otpDigitBox(count, $changed, $composer, text);
                return Unit.INSTANCE;
            }
        }
    }
}
