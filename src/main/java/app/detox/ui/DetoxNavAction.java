/*
 * Compose content lambda that, when the runtime invokes it with a Composer and a boxed Integer,
 * hands its three captured MutableState values, the composer and flags from
 * ComposableFunctions.changedFlags to a.q. The kind field picks a switch branch, but both branches
 * make the same call, so every kind renders alike.
 */
package app.detox.ui;

import app.compose.runtime.ComposableFunctions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetoxNavAction implements Function2 {

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The casts assume a Composer first and an Integer second; other types throw
        // ClassCastException.
        int changed = ((Integer) o1).intValue();

        switch (this.kind) {
            case 0: {
                int bits = ComposableFunctions.changedFlags(439);
                android.support.v4.media.session.a.q(
                        this.firstState,
                        this.secondState,
                        this.thirdState,
                        composer,
                        bits
                );
                return Unit.INSTANCE;
            }
            default: {
                int bits = ComposableFunctions.changedFlags(439);
                android.support.v4.media.session.a.q(
                        this.firstState,
                        this.secondState,
                        this.thirdState,
                        composer,
                        bits
                );
                return Unit.INSTANCE;
            }
        }
    }

    public DetoxNavAction(
            MutableState firstState,
            MutableState secondState,
            MutableState thirdState,
            int extra,
            int kind
    ) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    /**
     * Only chooses the switch branch in invoke.
     */
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
}
