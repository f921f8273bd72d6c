// Forwarding class: eh.k_2.b stands for kotlin.LazyKt.lazy(initializer), returned as an eh.i_2.
package eh;

import kotlin.jvm.functions.Function0;

public final class k_2 {
    private k_2() {}

    public static <T> i_2<T> b(Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new i_2<T>() {
            @Override public T getValue() { return lazy.getValue(); }
            @Override public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }
}
