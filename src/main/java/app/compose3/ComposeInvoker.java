package app.compose3;

import app.compose.runtime.n_2;
import app.compose.runtime.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public static final ComposeInvoker INSTANCE = new ComposeInvoker();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        // Only when the low two bits of the int argument equal 2 (e.g. 6 & 3 = 2) is z checked.
        if ((((Number) obj2).intValue() & 3) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.z()) {
                composerImpl.Q();
            }
        }
        return Unit.a;
    }
}
