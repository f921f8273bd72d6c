/*
 * Two-argument function that draws IconProvider.ActionIcon from a captured MutableState and
 * Function0, taking the Composer and an Integer as its invoke arguments and returning Unit.
 */
package app.actions2;

import app.ui.components2.IconProvider;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmLambda implements Function2 {
    public final int kind;
    public final MutableState target;
    public final Function0 action;

    public ConfirmLambda(MutableState target, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.target = target;
        this.action = function0;
    }

    /**
     * The second argument must be an Integer; it is unboxed and its value is not used, and any
     * other type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObj, Object obj) {
        int i = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) obj).intValue();
        // Kind 0 and every other kind make the same ActionIcon call, so kind does not change what
        // is drawn.
        switch (i) {
            case 0:
                int changedFlags = g1.b_2.t(55);
                IconProvider.ActionIcon(this.target, this.action, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = g1.b_2.t(55);
                IconProvider.ActionIcon(this.target, this.action, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
