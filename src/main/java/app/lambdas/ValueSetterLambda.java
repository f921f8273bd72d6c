/*
 * A no-argument callback. Kind 0 writes value into a MutableState and returns Unit. Any other kind
 * looks up position value in the ItemSource behind a ParentHolder's delegate and returns that
 * item.
 */
package app.lambdas;

import androidx.compose.runtime.MutableState;
import text.ItemSource;
import node.ParentHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSetterLambda implements Function0 {
    public final int kind;
    /**
     * Its expected type depends on kind: a MutableState for 0, a ParentHolder whose delegate is an
     * ItemSource for any other value.
     */
    public final Object target;
    public final int value;

    public ValueSetterLambda(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }


    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ((MutableState) target).setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                // The casts throw ClassCastException if target or its delegate is not of the
                // expected type.
                return ((ItemSource) ((ParentHolder) target).delegate).source.getItem(value);
            }
        }
    }
}
