package jh;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Forwards to kotlin.coroutines.intrinsics: b is Continuation.intercepted(). */
public final class f_2 {
    private f_2() {
    }

    public static Continuation<Object> b(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
