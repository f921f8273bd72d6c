/*
 * On invoke, writes into a MutableState either the stored Pair itself when kind is 0, or the
 * Pair's first element for any other kind.
 */
package app.ui.composables;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

// Stores either the whole pair or its first element in the state.
public final class PairValueAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Pair pair;

    public PairValueAction(final MutableState valueState, final Pair pair, final int kind) {
        this.kind = kind;
        this.state = valueState;
        this.pair = pair;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 stores the pair reference as it is, even when it is null.
                final Object value = this.pair;
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                // Other kinds call getFirst on the pair, so a null pair throws
                // NullPointerException here.
                final Object first = this.pair.getFirst();
                this.state.setValue(first);
                return Unit.INSTANCE;
        }
    }
}
