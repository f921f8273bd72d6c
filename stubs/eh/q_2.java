package eh;

import kotlin.ResultKt;

/** Forwards to kotlin.ResultKt: b is throwOnFailure, a is createFailure. */
public final class q_2 {
    private q_2() {
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
